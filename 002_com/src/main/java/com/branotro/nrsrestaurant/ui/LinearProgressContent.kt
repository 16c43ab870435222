/*
 * Shows the filled Material settings icon; with a null contentDescription, accessibility services
 * treat it as decorative.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material.icons.filled.Settings

import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun LinearProgressContent() {
    Icon(Icons.Filled.Settings, contentDescription = null)
}
