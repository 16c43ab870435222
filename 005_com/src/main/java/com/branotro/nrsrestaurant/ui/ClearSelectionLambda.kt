/*
 * Animates the captured draggable group back to its Center anchor, then clears the shared
 * selection by setting both the group and the index to null.
 */
package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.components.Alignment
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ClearSelectionLambda(
    private val group: AnchoredDraggableState<Alignment>,
    private val selectionState: MutableState<Pair<AnchoredDraggableState<Alignment>?, Int?>>): suspend (CoroutineScope) -> Unit  {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // animateTo suspends until the animation ends, so the selection is cleared only after the
        // group has settled at Center.
        group.animateTo(Alignment.Center)
        selectionState.value = null to null
    }
}
