/*
 * Turns a shared text field state and a send callback into an icon button; a click passes the
 * trimmed text to the callback and empties the field, and blank text does nothing.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue

class IntercomInputContent(
    private val state: MutableState<TextFieldValue>,
    private val onSend: (String) -> Unit
) {
    // Sends the trimmed input and clears the field, ignoring blank input.
    private fun sendIfNotBlank(onSend: (String) -> Unit, state: MutableState<TextFieldValue>) {
        if (state.value.text.isNotBlank()) {
            onSend(state.value.text.trim())
            state.value = TextFieldValue("")
        }
    }

    @Composable
    fun Content() {
        // Keyed on state and onSend, so the click lambda is rebuilt only when either one changes.
        val sendText = remember(state, onSend) {
            { sendIfNotBlank(onSend, state) }
        }
        IconButton(onClick = sendText) {
            // The value returned for the current state is invoked right away as the button's
            // content.
            InterComPlaceholderIcon(state)()
        }
    }
}
