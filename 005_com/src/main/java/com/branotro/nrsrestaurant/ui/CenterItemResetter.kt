package com.branotro.nrsrestaurant.ui

import androidx.compose.b.a.e
import androidx.compose.b.a.g
import androidx.compose.runtime.MutableState
import com.branotro.nrsrestaurant.components.Alignment
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that recenters one known item and then clears the pending center request.
 */
internal class CenterItemResetter(
    private val sourceState: g<Alignment>,
    private val pairState: MutableState<Pair<g<Alignment>?, Int?>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        e.a(sourceState, Alignment.Center)
        // Both halves are cleared together so no stale index stays paired with a missing target.
        setCenterRequest(pairState, null to null)
    }
}
