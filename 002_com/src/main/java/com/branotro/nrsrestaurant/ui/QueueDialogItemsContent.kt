package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import com.branotro.nrsrestaurant.components.Alignment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.components.SwipeDirection
import com.branotro.nrsrestaurant.components.SwipeableItem
import com.branotro.nrsrestaurant.model.Queues
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import kotlinx.coroutines.CoroutineScope

class QueueDialogItemsContent(
    private val items: List<Queues>,
    private val viewModel: OrderViewModel,
    private val scope: CoroutineScope,
    private val dialogState: MutableState<Boolean>,
    private val selectedState: MutableState<Queues?>,
    private val timerState: MutableState<String>,
) {
    /**
     * Renders one swipeable queue row; the index has to be valid for items or the lookup throws.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // Each row keeps its own timer text, starting at zero, which the effect below updates.
        val timer = remember { mutableStateOf("00:00:00") }
        // Keyed on the queue's date, so a row that shows another queue (the list changed) counts
        // from that queue's time.
        LaunchedEffect(item.date) { queueTimerEffect(item, viewModel, timer) }
        // Swiping right to left reveals the actions, which take the class-level coroutine scope
        // rather than the LazyItemScope parameter that shadows it.
        SwipeableItem(
            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
            direction = SwipeDirection.RightToLeft,
            actions = {
                QueueDialogItemActions(this@QueueDialogItemsContent.scope, viewModel, item, dialogState, index, selectedState, timerState, it)
            },
            content = {
                QueueDialogItemContent(item, viewModel, index, timer)
            },
        )
    }
}

/**
 * The actions uncovered by swiping a queue row: put the queue back on the sale screen, and ask to
 * delete it (only for a shift that may delete queues).
 */
@Composable
private fun RowScope.QueueDialogItemActions(
    scope: CoroutineScope,
    viewModel: OrderViewModel,
    item: Queues,
    dialogState: MutableState<Boolean>,
    index: Int,
    selectedState: MutableState<Queues?>,
    timerState: MutableState<String>,
    swipeState: AnchoredDraggableState<Alignment>,
) {
    // The row's swipe state with its index (the pair the launch action takes).
    val pendingState = remember(swipeState, index) { mutableStateOf(swipeState to index) }
    IconButton(onClick = QueueDialogLaunchAction(scope, viewModel, item, swipeState, pendingState)) {
        Icon(Icons.Filled.Refresh, contentDescription = null)
    }
    IconButton(
        onClick = {
            scope.launch { swipeState.animateTo(Alignment.Center) }
            timerState.value = "${index + 1}"
            selectedState.value = item
            dialogState.value = true
        },
        enabled = viewModel.getCurrentShiftFlow().value?.canDeleteQueue == true,
    ) {
        QueueDialogIconContent(viewModel)
    }
}

/** Counts the time since the queue was parked, as HH:mm:ss, once a second while the row shows. */
private suspend fun queueTimerEffect(item: Queues, viewModel: OrderViewModel, timer: MutableState<String>) {
    while (true) {
        val seconds = ((System.currentTimeMillis() - item.date) / 1000).coerceAtLeast(0)
        timer.value = "%02d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60)
        delay(1000)
    }
}
