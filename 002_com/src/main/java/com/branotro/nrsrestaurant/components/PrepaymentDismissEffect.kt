/*
 * Requests focus on the given FocusRequester once, on first composition, because the Unit key
 * never changes.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
internal fun PrepaymentDismissEffect(autoDismissController: FocusRequester) {
    LaunchedEffect(Unit) {
        autoDismissController.requestFocus()
    }
}
