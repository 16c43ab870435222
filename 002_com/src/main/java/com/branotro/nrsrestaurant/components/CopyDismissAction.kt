/*
 * Cancel action: a transparent button labelled Άκυρο whose press only calls onDismiss.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class CopyDismissAction(
    private val onDismiss: () -> Unit
) {
    @Composable
    operator fun invoke() {
        transparentButton(onClick = onDismiss) {
            Text("Άκυρο")
        }
    }
}
