@file:JvmName("QueueRowActionsKt")

package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.gestures.AnchoredDraggableState as g
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope as ak
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Print
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

import com.branotro.nrsrestaurant.components.Alignment as Position
import com.branotro.nrsrestaurant.core.models.dataClasses.PaymentType
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.core.printing.PosViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Menu content for an item of a [Queues] row.
 *
 * - When the row reaches [Position.End] and the stored index differs from this row's,
 *   the stored anchor and index are synchronised; otherwise the stored pair is cleared when it
 *   names this row.
 * - Shows two action buttons, and a third one for users for whom [Users.isPrivileged] is true.
 */
private class QueueDialogContent(
    private val scope: CoroutineScope,
    private val actions: PosViewModel,
    private val queues: Queues,
    private val anchorState: MutableState<Pair<g<Position>?, Int?>>,
    private val index: Int,
    private val usersState: State<Users>,
    private val queuesState: MutableState<Queues?>,
    private val rowAnchorState: MutableState<g<Position>>,
) {
    @Composable
    operator fun invoke(
        menuScope: ak,
        anchor: g<Position>,
    ) {
        when (anchor.currentValue) {
            Position.End -> {
                val (prevAnchor, prevIndex) = anchorState.anchorPair()
                // Syncing only when the stored index differs keeps recomposition at End from
                // relaunching the same sync.
                if (prevIndex != index) {
                    // Keyed on both anchors and the index, so a new sync action is built only when
                    // one of them changes.
                    val syncAction = remember(prevAnchor, anchor, index) {
                        SyncPairAction(prevAnchor, anchor, index, anchorState)
                    }
                    scope.launch(block = syncAction)
                }
            }
            else -> if (anchorState.anchorPair().second == index) anchorState.setAnchorPair(null to null)
        }

        // Start padding of 8 only; the other sides keep their defaults.
        val buttonModifier: Modifier = Modifier.padding(start = 8.dp)

        IconButton(
            remember(scope, actions, queues, anchor) {
                SubmitAction(scope, actions, queues, anchor, anchorState)
            },
            buttonModifier,
            content = RetailScreenComposablesKt.submitContent()
        )

        IconButton(
            remember(scope, actions, queues, anchor) {
                ConfirmAction(scope, actions, queues, anchor, anchorState)
            },
            content = RetailScreenComposablesKt.confirmContent()
        )

        val currentUser = usersState.currentUser()

        // A missing current user counts as not privileged, so the reset button is hidden.
        if (currentUser?.isPrivileged() == true) {
            IconButton(
                remember(queues, anchor) {
                    ResetAction(queues, anchor, queuesState, rowAnchorState)
                },
                content = RetailScreenComposablesKt.resetContent()
            )
        }
    }

    private class ConfirmAction(
        private val scope: CoroutineScope,
        private val actions: PosViewModel,
        private val queues: Queues,
        private val anchor: g<Position>,
        private val anchorState: MutableState<Pair<g<Position>?, Int?>>,
    ) : () -> Unit {
        override fun invoke() {
            scope.launch {
                // Moving the anchor back to Center runs in the coroutine; the print call below
                // does not wait for it.
                anchor.animateTo(Position.Center)
                anchorState.setAnchorPair(null to null)
            }
            // Printing starts right away, before the anchor has finished moving.
            actions.printToPrinters(queues)
        }
    }

    private class SubmitAction(
        private val scope: CoroutineScope,
        private val actions: PosViewModel,
        private val queues: Queues,
        private val anchor: g<Position>,
        private val anchorState: MutableState<Pair<g<Position>?, Int?>>,
    ) : () -> Unit {
        override fun invoke() {
            // The same "G/" rule as the payment route: such queues are selected rather than
            // loaded.
            val hasGAddress = queues.paymentTypes().any { it.code() == "G/" }
            when (hasGAddress) {
                true -> {
                    // Selecting leaves the anchor and the stored pair untouched.
                    actions.setSelectedQueue(queues)
                }
                else -> {
                    // Loading is followed by moving the anchor to Center and clearing the stored
                    // pair.
                    actions.loadQueues(queues)
                    scope.launch {
                        anchor.animateTo(Position.Center)
                        anchorState.setAnchorPair(null to null)
                    }
                }
            }
        }
    }

    private class ResetAction(
        private val queues: Queues,
        private val anchor: g<Position>,
        private val queuesState: MutableState<Queues?>,
        private val anchorState: MutableState<g<Position>>,
    ) : () -> Unit {
        override fun invoke() {
            // Stores this queue and its anchor in the outer states so other code can act on this
            // row.
            queuesState.setQueuesState(queues)
            anchorState.setAnchorState(anchor)
        }
    }
}

// Reads and writes of the shared states, named as the row code above spells them.
private fun MutableState<Pair<g<Position>?, Int?>>.anchorPair(): Pair<g<Position>?, Int?> = value
private fun MutableState<Pair<g<Position>?, Int?>>.setAnchorPair(pair: Pair<g<Position>?, Int?>) { value = pair }
private fun State<Users>.currentUser(): Users? = value
private fun MutableState<Queues?>.setQueuesState(queues: Queues) { value = queues }
private fun MutableState<g<Position>>.setAnchorState(anchor: g<Position>) { value = anchor }
private fun Queues.paymentTypes(): List<PaymentType> = paymentMethod
private fun PaymentType.code(): String = command
// Only users who may delete queues get the reset (delete) button.
private fun Users.isPrivileged(): Boolean = canDeleteQueue

/**
 * Moves the row that had its actions open back to Center and records this row as the open one,
 * so only one queue row shows its actions at a time.
 */
private fun SyncPairAction(
    prevAnchor: g<Position>?,
    anchor: g<Position>,
    index: Int,
    anchorState: MutableState<Pair<g<Position>?, Int?>>,
): suspend CoroutineScope.() -> Unit = {
    prevAnchor?.animateTo(Position.Center)
    anchorState.value = anchor to index
}

/** Button contents of the queue row actions: load for editing, print, delete. */
private object RetailScreenComposablesKt {
    fun submitContent(): @Composable () -> Unit = { Icon(Icons.Filled.Edit, contentDescription = "edit") }
    fun confirmContent(): @Composable () -> Unit = { Icon(Icons.Filled.Print, contentDescription = "print") }
    fun resetContent(): @Composable () -> Unit = { Icon(Icons.Filled.Delete, contentDescription = "delete") }
}
