/*
 * Switches between the collapsed button and the search field with AnimatedContent keyed on
 * expanded, passing query and onQueryChange through.
 */
package com.branotro.nrsrestaurant.ui


import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

@Composable
internal fun TopBarSearchContent(
    onQueryChange: (String) -> Unit,
    expanded: MutableState<Boolean>,
    query: String,
) {
    // Reset the query whenever the search mode is toggled
    LaunchedEffect(expanded.value) {
        // Both opening and closing therefore start from an empty query, and the effect also runs
        // on first composition.
        ClearQueryEffect(onQueryChange)
    }

    AnimatedContent(expanded.value) { searching ->
        TopBarDropdownContent(
            visible = searching,
            expanded = expanded,
            title = query,
            onSelect = onQueryChange,
        )
    }
}
