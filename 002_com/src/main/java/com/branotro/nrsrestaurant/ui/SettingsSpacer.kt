/*
 * Shows the filled Print icon at the default size and tint of Icon.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Print

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Settings icon without content description */
internal object SettingsSpacer { @Composable fun instance() {
    // Passing null as the content description marks the icon as decorative, so screen readers
    // announce nothing for it.
    Icon(Icons.Filled.Print, null)
} }
