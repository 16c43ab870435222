package com.branotro.nrsrestaurant.components

import androidx.compose.a.a.D
import androidx.compose.a.a.i
import androidx.compose.b.a.P
import androidx.compose.b.a.Y
import androidx.compose.b.a.s
import androidx.compose.d.j.c.C
import androidx.compose.d.j.c.H
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Pointer handler for one grid item: dragging pans the controller and, near a boundary, starts one
 * auto-scroll job shared through the job state.
 */
internal class StaggeredGridItemJob(
    private val controller: TableService,
    private val index: Int,
    private val job: MutableState<Job?>,
    private val scope: CoroutineScope
) : C {
    /**
     * Cancel and end both clear the selection and stop any running scroll, so no job outlives the
     * gesture.
     */
    override suspend fun a(h: H) {
        s.a(
            h,
            StaggeredGridItemJobStart(controller, index),
            onDrag = { pointerScope, offset ->
                pointerScope.m()
                controller.panBy(offset.a())
                // Prevent multiple loops
                if (job.getDragJob()?.isActive != true) {
                    // This is only read when no scroll job is active, so a running scroll is never
                    // restarted mid-drag.
                    val scrollByValue = controller.computeBoundaryDelta()
                    if (scrollByValue != 0f) {
                        // The scroll overshoots the boundary delta by 30%: a delta of 10f scrolls
                        // 13f.
                        job.setDragJob(scope.launch {
                            P.a(
                                controller.getLayout() as Y, scrollByValue * 1.3f,
                                i.a(0, 0, D.c(), 3)
                            )
                        })
                    } else job.getDragJob()?.cancel()
                }
            },
            onDragCancel = { controller.clearSelection(); job.getDragJob()?.cancel() },
            onDragEnd = { controller.clearSelection(); job.getDragJob()?.cancel() }
        )
    }
}
