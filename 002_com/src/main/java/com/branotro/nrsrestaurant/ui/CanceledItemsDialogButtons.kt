/*
 * Draws a dialog's row of three buttons and ties each one to caller callbacks, so that every
 * button's action ends with onReturn. Cancel runs only onReturn. The other two run their own
 * callback first and then onReturn, so showCanceled or onModify always runs before the return
 * step.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.branotro.nrsrestaurant.components.transparentButton
import org.jetbrains.compose.resources.stringResource
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.cancel
import nrsrestaurant.composeapp.generated.resources.modify
import nrsrestaurant.composeapp.generated.resources.show_canceled

internal class CanceledItemsDialogButtons(
    private val onReturn: () -> Unit,
    private val showCanceled: () -> Unit,
    private val onModify: () -> Unit,
)
{
    private fun callReturn() { onReturn() }
    private fun both()        { showCanceled(); onReturn() }
    private fun callModify()  { onModify(); onReturn() }

    @Composable
    operator fun invoke() {
        Row {
            transparentButton(::callReturn) {
                Text(stringResource(Res.string.cancel))
            }
            // The weight-1 spacer takes the leftover width, which keeps cancel at the left and
            // pushes the show-canceled and modify buttons to the right end.
            Spacer(Modifier.weight(1f))
            transparentButton(::both) {
                Text(stringResource(Res.string.show_canceled))
            }
            transparentButton(::callModify) {
                Text(stringResource(Res.string.modify))
            }
        }
    }
}
