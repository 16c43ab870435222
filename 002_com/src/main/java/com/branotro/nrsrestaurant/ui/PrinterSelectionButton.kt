/*
 * Sends the current printer selection to onAction when the forward button is tapped.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.stringForward
import com.branotro.nrsrestaurant.components.transparentButton
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun PrinterSelectionButton(
    selected: SnapshotStateList<Int>,
    onAction: (List<Int>) -> Unit
) {
    transparentButton(
        onClick = {
            onAction(selected)
        }
    ) {
        Text(text = stringResource(Res.string.stringForward))
    }
}
