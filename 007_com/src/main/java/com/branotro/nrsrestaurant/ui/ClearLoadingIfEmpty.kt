/*
 * A suspend block that switches the loading flag off when the captured list is empty; a non-empty
 * list leaves the flag unchanged.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class ClearLoadingIfEmpty(
    private val items: List<String>, private val loading: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (items.isEmpty()) loading.value = false
    }
}
