package com.branotro.nrsrestaurant.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.focusProperties

// The hide lambda is keyed on the state object itself, so it is rebuilt only if a
// different MutableState is passed in.
// The callback needs no keys, so it is created on first composition and then reused.
// This has the same argument shape as the clear button; only the click action and the
// button content differ.
private fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** Closes the search of the top bar. */
internal class SearchSheetCollapse(
    private val isExpanded: MutableState<Boolean>,
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        // "com.branotro.nrsrestaurant.ui.TopAppBar.<anonymous>.<anonymous>.<anonymous>.<anonymous> (App.kt:994)"
        IconButton(
            onClick = { hideSheet(isExpanded) },
            modifier = Modifier.focusProperties { collapseSheet(this) }
        ) {
            Icon(Icons.Filled.Close, null)
        }
    }
}

/**
 * This only writes false; the sheet is opened somewhere else.
 */
private fun SearchSheetCollapse.hideSheet(mutableState: MutableState<Boolean>) {
    setFlag(mutableState, false)
}

private fun SearchSheetCollapse.collapseSheet(s: FocusProperties) {
    s.canFocus = false
}
