/*
 * Draws the same filled Info icon as SettingsIconPlaceholderLambda, also without a content
 * description, as a separate object that can be passed on its own.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material.icons.filled.Info

import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object SettingsIconPlaceholderLambda2 {
    @Composable
    operator fun invoke() = Icon(Icons.Filled.Info, null)
}
