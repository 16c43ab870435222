/*
 * Handles each drag move. It consumes the pointer change and sends the drag amount to the
 * controller. When no auto-scroll job is active, it asks the controller for the overscroll and
 * launches a new scroll step in scope if that value is nonzero.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class DragUpdateCallback(
    private val dragController: DragSelectState,
    private val dragEvent: PointerInputScope,
    private val jobState: MutableState<Job?>,
    private val scope: CoroutineScope
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, position: Offset) {
        val offset = position
        // Consuming the change stops other handlers from acting on the same move.
        change.consume()
        dragController.onDrag(offset)

        // An active job is left to finish, so a new step starts only after the previous one ends
        // and steps never overlap.
        if (jobState.value?.isActive != true) {
            dragController.getOverscrollOffset()
                .takeIf { it != 0f }
                ?.let { offsetValue ->
                    jobState.value = scope.launch {
                        AutoScrollJob(dragController, offsetValue).run()
                    }
                } ?: run {
                // With zero overscroll no step is launched and any stored job is cancelled.
                jobState.value?.cancel()
            }
        }
    }
}
