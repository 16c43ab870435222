/*
 * When the captured visible flag is true, requests focus through the FocusRequester, then launches
 * a separate coroutine in the captured scope that brings the BringIntoViewRequester's target into
 * view. When the flag is false it does nothing.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
internal class AddressSubmitCoroutine(
    private val visible: Boolean,
    private val scrollState: FocusRequester,
    private val scope: CoroutineScope,
    private val sheetState: BringIntoViewRequester,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (visible) {
            scrollState.requestFocus()
            // Launched rather than awaited, so invoke returns right after focus is requested,
            // without waiting for the scroll.
            scope.launch(block = InvokeAddressSuspendAction(sheetState))
        }
    }

    private class InvokeAddressSuspendAction(private val stateHolder: BringIntoViewRequester) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(coroutineScope: CoroutineScope) {
            stateHolder.bringIntoView()
        }
    }
}
