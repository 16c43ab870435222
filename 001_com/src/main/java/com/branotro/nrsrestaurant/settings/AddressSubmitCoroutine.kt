package com.branotro.nrsrestaurant.settings

import androidx.compose.d.g.D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs only when visible is true: it first calls a() on the scroll state, then starts the sheet
 * call in its own coroutine.
 */
internal class AddressSubmitCoroutine(
    private val visible: Boolean,
    private val scrollState: D,
    private val scope: CoroutineScope,
    private val sheetState: androidx.compose.b.h.a,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (visible) {
            scrollState.a()
            // Launched in the outer scope so the sheet call runs separately and does not hold up
            // this block.
            scope.launch(block = InvokeAddressSuspendAction(sheetState))
        }
    }

    private class InvokeAddressSuspendAction(private val stateHolder: androidx.compose.b.h.a) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(coroutineScope: CoroutineScope) {
            stateHolder.a()
        }
    }
}
