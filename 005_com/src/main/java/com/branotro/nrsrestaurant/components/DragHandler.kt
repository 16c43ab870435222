package com.branotro.nrsrestaurant.components

import androidx.compose.b.a.s
import androidx.compose.d.j.c.C
import androidx.compose.d.j.c.H
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Gives one grid item its drag gesture, with every callback sharing one controller and one
 * auto-scroll job slot.
 */
internal class DragHandler(
    private val dragController: DragSelectState,
    private val index: Int,
    private val jobState: MutableState<Job?>,
    private val scope: CoroutineScope
) : C {
    override suspend fun a(dragEvent: H) {
        // Start selects this item, cancel and end both stop auto-scroll, and each update may start
        // it again.
        s.a(
            dragEvent,
            OnDragCallback(dragController, index),
            OnCancelCallback(dragController, jobState),
            OnDragEndCallback(dragController, jobState),
            DragUpdateCallback(dragController, dragEvent, jobState, scope)
        )
    }
}
