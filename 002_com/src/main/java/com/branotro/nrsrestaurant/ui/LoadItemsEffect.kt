/*
 * Closes the previously open swipe row, if there is one, then records the newly opened row's state
 * and index as the shared open-row pair.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.gestures.AnchoredDraggableState as f
import androidx.compose.runtime.MutableState
import com.branotro.nrsrestaurant.components.Alignment
import kotlinx.coroutines.CoroutineScope

class LoadItemsEffect(private val previousItems: f<Alignment>?,
                      private val currentItems: f<Alignment>,
                      private val position: Int,
                      private val resultState: MutableState<Pair<f<Alignment>?, Int?>>) {
    suspend fun invoke(scope: CoroutineScope) {
        // moves the previously opened row back to the centre
        previousItems?.let { it.animateTo(Alignment.Center) }
        // Written after the earlier row's animation returns. With no previous row, it is written
        // at once.
        resultState.value = kotlin.Pair(currentItems, position)
    }
}
