package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.components.Alignment
import androidx.compose.b.a.a
import androidx.compose.b.a.g
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class SelectionUpdateLambda(
    private val fromGroup: g<Alignment>?,
    private val toGroup: g<Alignment>,
    private val index: Int,
    private val selectionState: MutableState<Pair<g<Alignment>?, Int?>>): suspend (CoroutineScope) -> Unit  {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Resets the previously selected group first, so only one group stays away from Center at
        // a time.
        fromGroup?.a(Alignment.Center)
        // Group and index are stored together in one write, so readers never see one without the
        // other.
        selectionState.value = toGroup to index
    }
}
