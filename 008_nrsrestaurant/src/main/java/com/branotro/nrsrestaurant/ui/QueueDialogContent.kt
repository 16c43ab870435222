package com.branotro.nrsrestaurant.ui

import androidx.compose.b.a.e
import androidx.compose.b.a.g
import androidx.compose.b.d.Y
import androidx.compose.b.d.ak
import androidx.compose.d.o_2
import androidx.compose.d.w.f
import androidx.compose.material3.ab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

import com.branotro.nrsrestaurant.components.Position
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.core.printing.PosViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Menu content for an item of a [Queues] row.
 *
 * - When the row reaches [Position.End] and the stored index differs from this row's,
 *   the stored anchor and index are synchronised; otherwise the stored pair is cleared.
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
        when (anchor.b()) {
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
            else -> anchorState.setAnchorPair(null to null)
        }

        // Start padding of 8 only; the other sides keep their defaults.
        val buttonModifier: o_2 = Y.a(o_2.b, f.c(8f))

        ab.a(
            remember(scope, actions, queues, anchor) {
                SubmitAction(scope, actions, queues, anchor, anchorState)
            },
            buttonModifier,
            content = RetailScreenComposablesKt.submitContent()
        )

        ab.a(
            remember(scope, actions, queues, anchor) {
                ConfirmAction(scope, actions, queues, anchor, anchorState)
            },
            content = RetailScreenComposablesKt.confirmContent()
        )

        val currentUser = usersState.currentUser()

        // A missing current user counts as not privileged, so the reset button is hidden.
        if (currentUser?.isPrivileged() == true) {
            ab.a(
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
                e.a(anchor, Position.Center)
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
                        e.a(anchor, Position.Center)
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
