/*
 * Draws a transparent button with the check icon and hands the stored callback straight to it as
 * the click handler.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.components.transparentButton

/** Button of LogOutUserDialog that runs [onClick]. */
internal class LogOutUserDialogConfirm(private val onClick: () -> Unit) {

    @Composable
    operator fun invoke() {
        transparentButton(onClick = onClick) {
            ComposableSingletons.checkIcon(this)
        }
    }
}
