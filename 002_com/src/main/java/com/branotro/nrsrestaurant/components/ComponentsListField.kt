/*
 * Renders a clear icon button that empties the TextFieldValue held in the given state.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.Modifier

import androidx.compose.material3.IconButton
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
fun ComponentsListField(queryState: MutableState<TextFieldValue>) {
    // Keyed on queryState, so the same lambda is reused across recompositions until a different
    // state object is passed.
    val clearSearchText = remember(queryState) {
        { clearText(queryState) }
    }
    IconButton(
        onClick = clearSearchText,
        modifier = Modifier.focusProperties {
            // Keeps the button out of focus movement, so focus can stay on the text input.
            canFocus = false
        },
        content = RestaurantComposables.getClearSearchIcon(),
    )
}

private fun clearText(state: MutableState<TextFieldValue>) {
    // Replacing the whole TextFieldValue resets the text and its cursor or selection together.
    state.value = TextFieldValue("")
}
