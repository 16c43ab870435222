/*
 * When a drag ends normally, finishes the controller's drag and then cancels the stored
 * auto-scroll job, doing nothing if there is none.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Job

internal class OnDragEndCallback(
    private val dragController: DragSelectState,
    private val jobState: MutableState<Job?>
) : () -> Unit {
    override fun invoke() {
        dragController.onDragEnd()
        jobState.value?.cancel()
    }
}
