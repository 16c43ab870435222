/*
 * Shows one transparent button, labelled with the go-to-retail dialog action string, that fires
 * two callbacks.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.ir_go_to_retail_dialog_action
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun HasItemsInRetailDialogActions(
    onGoToRetail: () -> Unit,
    onAddItems: () -> Unit,
) {
    // A single click runs onGoToRetail first and then onAddItems, always in that order.
    transparentButton(
        onClick = {
            onGoToRetail()
            onAddItems()
        },
        content = {
            Text(text = stringResource(Res.string.ir_go_to_retail_dialog_action))
        },
    )
}
