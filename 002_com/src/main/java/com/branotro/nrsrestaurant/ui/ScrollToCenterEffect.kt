/*
 * Moves an open swipeable row back to its center anchor and then resets the caller's
 * pending-scroll pair. Both values are held in state objects that the caller passes in.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.runtime.MutableState
import com.branotro.nrsrestaurant.components.Alignment as DragAnchors
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalFoundationApi::class)
internal class ScrollToCenterEffect(
    private val listState: MutableState<AnchoredDraggableState<DragAnchors>?>,
    private val pendingScroll: MutableState<Pair<AnchoredDraggableState<DragAnchors>?, Int?>>,
) {
    // Moves the open item back to the center and always clears the pending pair
    suspend fun run(scope: CoroutineScope) {
        // When no drag state is stored, the animation is skipped. Otherwise animateTo suspends
        // until the row settles.
        listState.value?.animateTo(DragAnchors.Center)
        pendingScroll.value = null to null
    }
}
