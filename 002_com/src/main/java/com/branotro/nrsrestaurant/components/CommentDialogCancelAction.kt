/*
 * Cancel button for the comment dialog that forwards clicks to onCancel.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun CommentDialogCancelAction(onCancel: () -> Unit): Unit {
    // Keyed on onCancel, so the click lambda is reused until the callback changes.
    val invokeCancel = remember(onCancel) {
        { onCancel() }
    }

    transparentButton(
        onClick = invokeCancel,
        content = RestaurantComposables.composableLambda08
    )
}
