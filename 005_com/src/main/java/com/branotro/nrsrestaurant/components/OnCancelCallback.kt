/*
 * When a drag is cancelled, ends the controller's drag and cancels any stored auto-scroll job, the
 * same steps OnDragEndCallback takes.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Job

internal class OnCancelCallback(
    private val dragController: DragSelectState,
    private val jobState: MutableState<Job?>
) : () -> Unit {
    override fun invoke() {
        dragController.onDragEnd()
        jobState.value?.cancel()
    }
}
