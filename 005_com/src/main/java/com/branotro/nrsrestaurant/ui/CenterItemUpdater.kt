package com.branotro.nrsrestaurant.ui

import androidx.compose.b.a.e
import androidx.compose.b.a.g
import androidx.compose.runtime.MutableState
import com.branotro.nrsrestaurant.components.Alignment
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that recenters the source item, then records the target item and index as the
 * new center request.
 */
internal class CenterItemUpdater(
    private val sourceState: g<Alignment>?,
    private val targetState: g<Alignment>?,
    private val index: Int,
    private val pairState: MutableState<Pair<g<Alignment>?, Int?>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null source skips the recenter step, but the request below is still written.
        sourceState?.let { e.a(it, Alignment.Center) }
        setCenterRequest(pairState, targetState to index)
    }
}
