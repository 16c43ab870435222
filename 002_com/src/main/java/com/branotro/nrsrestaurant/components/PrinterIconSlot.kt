/*
 * Parameterless composable slot that draws the filled print icon with default tint, marked
 * decorative by a null content description.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Print

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

val PrinterIconSlot: @Composable () -> Unit = {
    Icon(Icons.Filled.Print, contentDescription = null)
}
