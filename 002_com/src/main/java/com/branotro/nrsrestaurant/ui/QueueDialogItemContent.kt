/*
 * Renders one queue row as a button. Clicking it runs QueueDialogCheckAction for the row's queue.
 * The label shows the 1-based position, the client's name and the text held in nameState, which is
 * the row's timer.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.branotro.nrsrestaurant.model.Queues
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel

@Composable
fun QueueDialogItemContent(item: Queues, viewModel: OrderViewModel, index: Int, nameState: MutableState<String>) {
    // Keyed on the item and the view model, so the click handler is rebuilt only when one of them
    // changes.
    val onClick = remember(item, viewModel) { QueueDialogCheckAction(item, viewModel) }

    Button(onClick = onClick, colors = ButtonDefaults.buttonColors(MaterialTheme.colorScheme.surfaceVariant, MaterialTheme.colorScheme.onSurfaceVariant), content = {
        QueueDialogItemText(index, item, nameState)
    })
}

@Composable
private fun RowScope.QueueDialogItemText(index: Int, item: Queues, nameState: MutableState<String>) {
    // No prefix is used, and the state's current text is passed as the timer.
    TextFieldStringWrapper("", nameState.value, index, item)
}

/** The queue row's text after [prefix]: its number, the client and the time it has been waiting ([timer]). */
@Composable
private fun TextFieldStringWrapper(prefix: String, timer: String, index: Int, item: Queues) {
    // For example, index 2 with timer "00:00:07" gives "3. " plus the name, two spaces, then
    // "00:00:07".
    Text("$prefix${index + 1}. ${item.client.name}  $timer")
}
