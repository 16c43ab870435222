package com.branotro.nrsrestaurant.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.focusProperties

// The click lambda is remembered under this group and rebuilt only when onQueryChange
// changes identity; otherwise the same instance is reused so the button does not see a
// new parameter.
// Clearing is done by passing an empty string to onQueryChange.
// This lambda has no inputs, so it is remembered once and never rebuilt.
/*
 * This is the same a(false) call used by the collapse button's modifier.
 */
/** Clears the search text of the top bar; the button itself never takes the focus. */
internal class SearchClearButton(
    private val onQueryChange: Function1<String, Unit>,
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        // "com.branotro.nrsrestaurant.ui.TopAppBar.<anonymous>.<anonymous>.<anonymous>.<anonymous> (App.kt:986)"
        IconButton(
            onClick = { clearText(onQueryChange) },
            modifier = Modifier.focusProperties { collapseMenu(this) }
        ) {
            Icon(Icons.Filled.Clear, null)
        }
    }
}

/**
 * This always sends an empty query, whatever the current text is.
 */
private fun SearchClearButton.clearText(function: Function1<String, Unit>) {
    function.invoke("")
}

/**
 * This is the same canFocus = false used by the collapse button's modifier.
 */
private fun SearchClearButton.collapseMenu(s: FocusProperties) {
    s.canFocus = false
}
