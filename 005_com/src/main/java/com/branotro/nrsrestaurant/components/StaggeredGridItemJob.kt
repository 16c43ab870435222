/*
 * Lets a grid item be dragged after a long press. Drag start selects the item by its index, and
 * each drag step moves it by the pointer offset. When no scroll is running, a nonzero boundary
 * delta from the controller starts one animated scroll of its layout, and that coroutine is kept
 * in the shared job holder. Cancel and end both clear the selection and cancel the scroll.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class StaggeredGridItemJob(
    private val controller: FloorPlanState,
    private val index: Int,
    private val job: MutableState<Job?>,
    private val scope: CoroutineScope
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectDragGesturesAfterLongPress(
            onDragStart = { controller.selectById(index) },
            onDrag = { pointerScope, offset ->
                pointerScope.consume()
                controller.panBy(offset)
                // Prevent multiple loops
                if (job.value?.isActive != true) {
                    val scrollByValue = controller.computeBoundaryDelta()
                    if (scrollByValue != 0f) {
                        job.value = (scope.launch {
                            // The scroll covers 1.3 times the reported delta, so a delta of 100
                            // scrolls 130 with an accelerating easing.
                            controller.layout.animateScrollBy(
                                scrollByValue * 1.3f,
                                tween(easing = FastOutLinearInEasing)
                            )
                        })
                    } else job.value?.cancel()
                }
            },
            onDragCancel = { controller.clearSelection(); job.value?.cancel() },
            onDragEnd = { controller.clearSelection(); job.value?.cancel() }
        )
    }
}
