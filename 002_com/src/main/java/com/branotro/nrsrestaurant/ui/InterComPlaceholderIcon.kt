/*
 * Draws the send icon for the intercom input and tints it from the shared text field state, so the
 * tint shows whether there is something to send.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

private fun getInputValue(state: MutableState<TextFieldValue>): TextFieldValue = state.value

/** The send icon of the intercom input, tinted while there is text to send. */
internal class InterComPlaceholderIcon(private val state: MutableState<TextFieldValue>) {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.Send,
            contentDescription = null,
            tint = when {
                // Reading the state here makes the icon recompose as the user types. isNotBlank
                // treats whitespace-only input like empty input, so "   " keeps the default tint.
                getInputValue(state).text.isNotBlank() -> AppColors.activeTint
                else -> MaterialTheme.colorScheme.onSurfaceVariant
            }
        )
    }
}
