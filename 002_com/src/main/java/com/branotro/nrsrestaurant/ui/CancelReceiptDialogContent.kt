/*
 * Builds the OK button of the cancel-receipt dialog: the cancel type state decides which request
 * the view model sends and which input must be filled before the button is enabled; pressing it
 * also hides the dialog.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue as C
import com.branotro.nrsrestaurant.sync.runAction
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.ok
import org.jetbrains.compose.resources.stringResource
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.branotro.nrsrestaurant.components.transparentButton
import com.branotro.nrsrestaurant.viewmodel.MainViewModel

internal class CancelReceiptDialogContent(
    private val viewModel: MainViewModel,
    private val cancelTypeState: MutableIntState,
    private val reasonState: MutableState<C>,
    private val countState: MutableIntState
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override operator fun invoke() {
        // Type 0 sends the reason text with a null count; any other type sends 1 with the count
        // and a null reason.
        val callback = {
            if (cancelTypeState.intValue == 0) {
                viewModel.runAction { service -> service.runAction(0, reasonState.value.text, null) }
            } else {
                viewModel.runAction { service -> service.runAction(1, null, countState.intValue) }
            }
            viewModel.setDialogVisible(false)
        }

        // For example, type 0 with the reason "  " stays disabled because blank text counts as
        // empty, while other types are disabled only when the count is 0.
        var enabled = true
        if (cancelTypeState.intValue == 0) {
            var enabled2 = true

            if (reasonState.value.text.isBlank()) {
                enabled2 = false
            }
            enabled = enabled2
        } else if (countState.intValue == 0) {
            enabled = false
        }
        return transparentButton(callback, enabled = enabled, content = { Text(stringResource(Res.string.ok)) })
    }

}
