/*
 * Renders a delete button whose click confirms and then dismisses.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.branotro.nrsrestaurant.components.transparentButton

@Composable
fun ConfirmDeleteButton(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // Confirm runs before dismiss, and the keys rebuild the lambda when either callback changes.
    val onClick = remember(onConfirm, onDismiss) { { onConfirm(); onDismiss() } }

    transparentButton(onClick, content = RetailScreenComposables.deleteLabel)
}
