/*
 * Animates the given swipe row back to its Center anchor, then clears the shared open-row pair by
 * setting both slots to null.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.gestures.AnchoredDraggableState as f
import androidx.compose.runtime.MutableState
import com.branotro.nrsrestaurant.components.Alignment
import kotlinx.coroutines.CoroutineScope

class ClearSelectionEffect(private val items: f<Alignment>,
                           private val state: MutableState<Pair<f<Alignment>?, Int?>>) {
    suspend fun invoke(scope: CoroutineScope) {
        items.animateTo(Alignment.Center)
        // Written only after animateTo returns, so the pair clears once the row has settled.
        state.value = null to null
    }
}
