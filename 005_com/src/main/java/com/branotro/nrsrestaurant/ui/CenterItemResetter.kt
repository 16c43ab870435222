/*
 * Suspending action that animates the given anchored-draggable state back to its Center anchor and
 * then sets the shared pair state to null for both the state and the index.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.MutableState
import com.branotro.nrsrestaurant.components.Alignment
import kotlinx.coroutines.CoroutineScope

internal class CenterItemResetter(
    private val sourceState: AnchoredDraggableState<Alignment>,
    private val pairState: MutableState<Pair<AnchoredDraggableState<Alignment>?, Int?>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sourceState.animateTo(Alignment.Center)
        // The pair is cleared only after animateTo returns, so anything observing it still sees
        // the old pair while the item is moving.
        pairState.value = null to null
    }
}
