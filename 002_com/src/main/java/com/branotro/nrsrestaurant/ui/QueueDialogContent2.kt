/*
 * Renders a titled, scrollable list of queues and, when a queue is pending and the dialog flag is
 * set, a confirmation dialog showing the timer text in the title and the client's name in the
 * body. All UI state lives in remembered MutableState values created in invoke and passed
 * explicitly to the companion helpers, which read and write them. buildQueueList fills the
 * LazyColumn and hands the dialog flag, pending item and timer state to each row. Confirming
 * launches a coroutine that records the queue id, deletes the queue through the repository and
 * resets the action pair, while rejecting only clears the id and the pair. Either button then runs
 * the dismiss handler, which clears the pending item and hides the dialog.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.gestures.AnchoredDraggableState as f
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import com.branotro.nrsrestaurant.components.customAlertDialog
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.delete
import nrsrestaurant.composeapp.generated.resources.no
import nrsrestaurant.composeapp.generated.resources.no_queues
import nrsrestaurant.composeapp.generated.resources.queues
import nrsrestaurant.composeapp.generated.resources.ok
import org.jetbrains.compose.resources.stringResource
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.model.Queues
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// recomposition.
class QueueDialogContent2(
    private val items: List<Queues>,
    private val viewModel: OrderViewModel
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        // Holds the queue awaiting confirmation; while it is null the dialog stays hidden even if
        // dialogState is true.
        val selectedItem = remember { mutableStateOf<Queues?>(null) }
        // Coroutines launched from the dialog buttons run in this scope, so they are cancelled
        // when this content leaves the composition.
        val coroutineScope = rememberCoroutineScope()
        // Action pair; both dialog choices reset it to (null, null).
        val customerState = remember { mutableStateOf<Pair<Any?, Any?>>(Pair(null, null)) }
        // Id of the queue being deleted, as a string; accept sets it and reject clears it.
        val selectedQueue = remember { mutableStateOf<String?>(null) }
        // Set by a row's delete action; the pending queue is in selectedItem.
        val dialogState = remember { mutableStateOf(false) }
        // Appended to the dialog title after the delete label; while it stays empty the title is
        // just the label and a trailing space.
        val timerState = remember { mutableStateOf("") }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Card(Modifier.fillMaxWidth().padding(vertical = 4.dp), content = { Text(stringResource(Res.string.queues), Modifier.padding(8.dp)) })
            // With fill = false the list takes no more than its content needs, capped at the
            // height left under the title card.
            LazyColumn(modifier = Modifier.weight(1f, false)) {
                buildQueueList(items, viewModel, coroutineScope, selectedItem, customerState, selectedQueue, this, dialogState, timerState)
            }
        }
        // Read once into a local so the reject and accept lambdas capture a non-null queue.
        val queue = selectedItem.value
        if (queue != null && dialogState.value) {
            val onDismiss: () -> Unit = { clearPendingItem(selectedItem); dialogState.value = false }
            val onReject: () -> Unit = { rejectItem(coroutineScope, viewModel, queue, selectedQueue, customerState) }
            val onAccept: () -> Unit = { acceptItem(coroutineScope, viewModel, queue, selectedQueue, customerState) }
            customAlertDialog(
                onDismiss = onDismiss,
                confirmButton = { TextButton(onClick = { onAccept(); onDismiss() }) { Text(stringResource(Res.string.ok)) } },
                dismissButton = { TextButton(onClick = { onReject(); onDismiss() }) { Text(stringResource(Res.string.no)) } },
                title = { Text(stringResource(Res.string.delete) + " " + timerState.value) },
                text = { Text(queue.client.name) },
            )
        }
    }

    companion object {
        /**
         * Only resets the message and action pair inside a coroutine; the repository is not
         * touched.
         */
        private fun rejectItem(
            coroutineScope: CoroutineScope,
            viewModel: OrderViewModel,
            queue: Queues,
            selectedQueue: MutableState<String?>,
            customerState: MutableState<Pair<Any?, Any?>>
        ) {
            coroutineScope.launch {
                setMessage(selectedQueue, null)
                setAction(customerState, null to null)
            }
        }

        /**
         * The message is set to the id before deleteQueue runs and the pair is reset only after it
         * returns, so if deleteQueue throws, the pair keeps its old value.
         */
        private fun acceptItem(
            coroutineScope: CoroutineScope,
            viewModel: OrderViewModel,
            queue: Queues,
            selectedQueue: MutableState<String?>,
            customerState: MutableState<Pair<Any?, Any?>>
        ) {
            coroutineScope.launch {
                setMessage(selectedQueue, queue.id.toString())
                viewModel.repository.deleteQueue(queue.id)
                setAction(customerState, null to null)
            }
        }

        /**
         * Setting the pending item to null is what hides the dialog on the next recomposition.
         */
        private fun clearPendingItem(selectedItem: MutableState<Queues?>) {
            setPendingItem(selectedItem, null)
        }

        private fun setPendingItem(selectedItem: MutableState<Queues?>, item: Queues?) {
            selectedItem.value = item
        }

        fun getAction(customerState: MutableState<Pair<Any?, Any?>>): Pair<Any?, Any?> {
            return customerState.value
        }

        fun getMessage(selectedQueue: MutableState<String?>): String? {
            return selectedQueue.value
        }

        fun setAction(customerState: MutableState<Pair<Any?, Any?>>, pair: Pair<Any?, Any?>) {
            customerState.value = pair
        }

        fun setSelectedItem(selectedItem: MutableState<Queues?>, item: Queues?) {
            setPendingItem(selectedItem, item)
        }

        fun setMessage(selectedQueue: MutableState<String?>, queue: String?) {
            selectedQueue.value = queue
        }

        /**
         * Holds an AnchoredDraggableState of any anchor type, or null.
         */
        fun setGestureState(gestureState: MutableState<f<*>?>, value: f<*>?) {
            gestureState.value = value
        }

        fun getGestureState(gestureState: MutableState<f<*>?>): f<*>? {
            return gestureState.value
        }

        // An empty queue list still shows a placeholder row before the (empty) items.
        private fun buildQueueList(
            items: List<Queues>,
            viewModel: OrderViewModel,
            coroutineScope: CoroutineScope,
            selectedItem: MutableState<Queues?>,
            customerState: MutableState<Pair<Any?, Any?>>,
            selectedQueue: MutableState<String?>,
            listScope: LazyListScope,
            dialogState: MutableState<Boolean>,
            timerState: MutableState<String>,
        ) {
            // The placeholder is added in addition to the items call below, which then adds zero
            // rows.
            if (items.isEmpty()) {
                listScope.item(content = { Text(stringResource(Res.string.no_queues)) })
            }
            // One row per index; the content type of each row comes from QueueDialogIndexLookup
            // over the same list.
            listScope.items(items.size, contentType = QueueDialogIndexLookup(items)) { index ->
                QueueDialogItemsContent(items, viewModel, coroutineScope, dialogState, selectedItem, timerState)(this, index)
            }
        }
    }
}
