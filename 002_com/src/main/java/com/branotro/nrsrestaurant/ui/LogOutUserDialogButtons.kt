/*
 * Shows a transparent button with the empty icon. Its click runs the two stored callbacks, one
 * after the other, in a fixed order.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.components.transparentButton

/** Button of LogOutUserDialog that runs [onFirst] and then [onSecond]. */
internal class LogOutUserDialogButtons(
    private val onFirst: () -> Unit,
    private val onSecond: () -> Unit,
) {

    private fun invokeBoth(
        first: () -> Unit,
        second: () -> Unit,
    ) {
        // onFirst always returns before onSecond starts. If onFirst throws, onSecond is never
        // called.
        first()
        second()
    }

    @Composable
    operator fun invoke() {
        transparentButton(
            onClick = {
                invokeBoth(onFirst, onSecond)
            },
        ) {
            ComposableSingletons.emptyIcon(this)
        }
    }
}
