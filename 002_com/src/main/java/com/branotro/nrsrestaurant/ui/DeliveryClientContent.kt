/*
 * Holds a callback and, when invoked inside a composition, passes it to transparentButton with
 * RetailScreenComposables.confirmLabel as the content.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.Composable

class DeliveryClientContent(private val content: () -> Unit) {
    @Composable
    operator fun invoke() {
        val conent: () -> Unit = content
        com.branotro.nrsrestaurant.components.transparentButton(
            conent,
            content = RetailScreenComposables.confirmLabel
        )
    }
}
