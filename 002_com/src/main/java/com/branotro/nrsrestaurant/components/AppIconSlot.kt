/*
 * Parameterless composable slot that draws the filled check icon; a null content description marks
 * it decorative.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

val AppIconSlot: @Composable () -> Unit = {
    Icon(Icons.Filled.Check, contentDescription = null)
}
