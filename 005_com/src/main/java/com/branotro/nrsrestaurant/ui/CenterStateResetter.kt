/*
 * Suspending action that asks getActiveItemState for the item state in the holder and animates it
 * back to Center if one is returned.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.MutableState
import com.branotro.nrsrestaurant.components.Alignment
import kotlinx.coroutines.CoroutineScope

internal class CenterStateResetter(
    private val listStateHolder: MutableState<AnchoredDraggableState<Alignment>?>,
    private val pairState: MutableState<Pair<AnchoredDraggableState<Alignment>?, Int?>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        getActiveItemState(listStateHolder)?.let { it.animateTo(Alignment.Center) }
        // The null state and null index are passed on after any animation finishes, even when no
        // item state was found.
        setCenterRequest(pairState, null to null)
    }
}
