package com.branotro.nrsrestaurant.ui

import androidx.compose.b.a.e
import androidx.compose.b.a.g
import androidx.compose.runtime.MutableState
import com.branotro.nrsrestaurant.components.Alignment
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that recenters whichever item is currently active, if any, and then clears the
 * request.
 */
internal class CenterStateResetter(
    private val listStateHolder: MutableState<g<Alignment>?>,
    private val pairState: MutableState<Pair<g<Alignment>?, Int?>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no active item the recenter is skipped, and the request is still cleared.
        getActiveItemState(listStateHolder)?.let { e.a(it, Alignment.Center) }
        setCenterRequest(pairState, null to null)
    }
}
