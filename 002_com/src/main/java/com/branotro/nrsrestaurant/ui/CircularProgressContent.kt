/*
 * Shows the filled Material check icon; with a null contentDescription, accessibility services
 * treat it as decorative.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material.icons.filled.Check

import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun CircularProgressContent() {
    Icon(Icons.Filled.Check, contentDescription = null)
}
