/*
 * Shows the filled Info icon with a null content description, so accessibility services treat it
 * as decorative.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material.icons.filled.Info

import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object SettingsIconPlaceholderLambda {
    @Composable
    operator fun invoke() = Icon(Icons.Filled.Info, null)
}
