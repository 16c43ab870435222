/*
 * Moves the shared selection to a new draggable group and index. If another group was selected
 * before, it is first animated back to its Center anchor.
 */
package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.components.Alignment
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class SelectionUpdateLambda(
    private val fromGroup: AnchoredDraggableState<Alignment>?,
    private val toGroup: AnchoredDraggableState<Alignment>,
    private val index: Int,
    private val selectionState: MutableState<Pair<AnchoredDraggableState<Alignment>?, Int?>>): suspend (CoroutineScope) -> Unit  {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // When fromGroup is null nothing was selected, so no animation runs. Otherwise the
        // selection changes only after that group reaches Center.
        fromGroup?.animateTo(Alignment.Center)
        // For example, toGroup G with index 3 stores the pair G to 3.
        selectionState.value = toGroup to index
    }
}
