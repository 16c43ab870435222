package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.components.Alignment
import androidx.compose.b.a.a
import androidx.compose.b.a.g
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ClearSelectionLambda(
    private val group: g<Alignment>,
    private val selectionState: MutableState<Pair<g<Alignment>?, Int?>>): suspend (CoroutineScope) -> Unit  {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The group is reset before the selection is cleared, leaving no window where it looks
        // selected.
        group.a(Alignment.Center)
        // Null for both parts marks that nothing is selected.
        selectionState.value = null to null
    }
}
