/*
 * Draws an icon button that empties the shared text state when clicked. The button is marked as
 * not focusable, so focus traversal skips it.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton as ad
import androidx.compose.ui.focus.FocusProperties as s
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.Modifier as m_2
import androidx.compose.ui.text.input.TextFieldValue as C
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class ClearTextLambda (
    private val textState: MutableState<C> ){
    private fun clearText(state: MutableState<C>) {
        // Replaces the whole value, so text, cursor and selection all go back to an empty field.
        state.value = C("")
    }
    /**
     * Setting canFocus to false keeps this button out of focus traversal, and clicking it does not
     * take focus from elsewhere.
     */
    private fun closeDropdown(menu: s) { menu.canFocus = false }
    @Composable
    operator fun invoke() {
        val content =  { clearText(textState) }
        val dismissFuncion = { menu:s -> closeDropdown(menu)}
        val localModifier = m_2.focusProperties(dismissFuncion)
        ad(
            onClick = content,
            modifier = localModifier,
            content = { Icon(Icons.Default.Clear, null) })
    }}
