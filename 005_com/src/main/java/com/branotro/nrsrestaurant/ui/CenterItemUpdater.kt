/*
 * Suspending action that, when it has a source state, first animates that state back to Center,
 * and then passes the target state and index as a pair to setCenterRequest with the shared pair
 * state.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.MutableState
import com.branotro.nrsrestaurant.components.Alignment
import kotlinx.coroutines.CoroutineScope

internal class CenterItemUpdater(
    private val sourceState: AnchoredDraggableState<Alignment>?,
    private val targetState: AnchoredDraggableState<Alignment>?,
    private val index: Int,
    private val pairState: MutableState<Pair<AnchoredDraggableState<Alignment>?, Int?>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null source skips the animation, but the request below is still made.
        sourceState?.let { it.animateTo(Alignment.Center) }
        setCenterRequest(pairState, targetState to index)
    }
}
