/*
 * Only asks the given FocusRequester to take focus; no list is scrolled here.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.focus.FocusRequester

suspend fun ScrollToFirstItemEffect(listState: FocusRequester) {
    listState.requestFocus()
}
