/*
 * Shows a Compose button labelled RetailScreenComposables.cancelLabel that runs the supplied
 * action on every click, through a companion helper that only calls it.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.components.transparentButton

internal class EditCategoriesCloseButton(
    private val action: () -> Unit
) :  @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable override fun invoke() {
        val onClick = { runAction(action) }
        transparentButton(
            onClick,
            content = RetailScreenComposables.cancelLabel
        )
    }

    companion object {

        private fun runAction(
            action: () -> Unit
        ) {
            action()
        }
    }
}
