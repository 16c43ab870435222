/*
 * Renders a cancel button that calls onDismiss when clicked.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.branotro.nrsrestaurant.components.transparentButton

@Composable
fun DismissButton(onDismiss: () -> Unit) {
    // Keyed on onDismiss, so a new callback replaces the cached wrapper.
    val onClick = remember(onDismiss) { { onDismiss() } }

    transparentButton(onClick, content = RetailScreenComposables.cancelLabel)
}
