/*
 * Restore action for a swiped queue row. On click it launches a coroutine in the given scope that
 * animates the row's swipe state back to Center. It then calls restoreState with the queue at
 * once, without waiting for the animation to finish.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.gestures.AnchoredDraggableState as f
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.runtime.MutableState
import com.branotro.nrsrestaurant.components.Alignment as SwipeValue
import com.branotro.nrsrestaurant.model.Queues
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class QueueDialogLaunchAction(
    private val scope: CoroutineScope,
    private val viewModel: OrderViewModel,
    private val item: Queues,
    private val pendingItems: f<SwipeValue>,
    private val pendingState: MutableState<Pair<f<SwipeValue>, Int>>,
) : () -> Unit {
    override fun invoke() {
        scope.launch { queueDialogLaunchActionJob(pendingItems, pendingState) }
        viewModel.restoreState(item)
    }
}

/** The launched job: brings the swiped queue row back to the centre (the restore runs meanwhile). */
private suspend fun queueDialogLaunchActionJob(pendingItems: f<SwipeValue>, pendingState: MutableState<Pair<f<SwipeValue>, Int>>) {
    // animateTo suspends until the row reaches Center, or until the coroutine is cancelled.
    pendingItems.animateTo(SwipeValue.Center)
}
