/*
 * Draws the clear button of a search field. Pressing it reports an empty query through
 * onQueryChange, and the button is kept out of focus traversal.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.focusProperties

class SearchFieldContent(
    private val onQueryChange: (String) -> Unit,
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        // Remembered per onQueryChange, so passing a new callback yields a new clear handler
        // instead of one that calls the stale callback.
        val onClear = remember(onQueryChange){{submitEmpty(onQueryChange)}}
        // Uses a keyless remember because uncheckItem reads no state, so one lambda serves every
        // recomposition.
        val focusManager = remember<(FocusProperties) -> Unit> { { uncheckItem(it) } }
        IconButton(
            onClick = onClear,
            // The clear button never takes focus
            modifier = Modifier.focusProperties(focusManager),
            content = RestaurantComposables.clearButtonIcon(),
        )
    }

    companion object {
        private fun submitEmpty(onQueryChange: (String) -> Unit) {
            onQueryChange("")
        }

        private fun uncheckItem(focusState: FocusProperties) {
            focusState.canFocus = false
        }
    }
}
