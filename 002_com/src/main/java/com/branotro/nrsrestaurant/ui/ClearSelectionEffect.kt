package com.branotro.nrsrestaurant.ui

import androidx.compose.b.a.d
import androidx.compose.b.a.f
import androidx.compose.runtime.MutableState
import com.branotro.nrsrestaurant.components.Alignment
import kotlinx.coroutines.CoroutineScope

class ClearSelectionEffect(private val items: f<Alignment>,
                           private val state: MutableState<Pair<f<Alignment>?, Int?>>) {
    /**
     * Returns the row to the centre before clearing the pair, so no closed row is left recorded as
     * open.
     */
    suspend fun invoke(scope: CoroutineScope) {
        d.a(items, Alignment.Center)
        setPendingPair<Int?>(state, null to null)
    }
}
