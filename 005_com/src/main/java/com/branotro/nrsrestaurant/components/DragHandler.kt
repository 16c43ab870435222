/*
 * Connects one grid item's long-press drag gesture to the shared drag controller. The press
 * selects this item, each move updates the drag and may start an auto-scroll, and ending or
 * cancelling finishes the drag and stops scrolling. Every callback reads and writes the same
 * jobState, so they all see one stored auto-scroll job.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class DragHandler(
    private val dragController: DragSelectState,
    private val index: Int,
    private val jobState: MutableState<Job?>,
    private val scope: CoroutineScope
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        val dragEvent = this
        // None of these callbacks run until the detector has seen a long press.
        dragEvent.detectDragGesturesAfterLongPress(
            onDragStart = OnDragCallback(dragController, index),
            onDragCancel = OnCancelCallback(dragController, jobState),
            onDragEnd = OnDragEndCallback(dragController, jobState),
            onDrag =
            DragUpdateCallback(dragController, dragEvent, jobState, scope)
        )
    }
}
