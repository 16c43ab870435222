/*
 * Shows the filled Info icon at the default size and tint of Icon.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Settings icon without content description */
internal object SettingsScopedSpacer { @Composable fun instance() {
    // A null content description marks the icon as decorative, so accessibility services skip it.
    Icon(Icons.Filled.Info, null)
} }
