package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

import org.jetbrains.compose.resources.stringResource

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.name_required
import nrsrestaurant.composeapp.generated.resources.name_too_long

/**
 * Shows a validation hint and character counter for the name field held in state.
 */
internal class NameLengthHint(
    private val state: MutableState<TextFieldValue>
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    // ComponentsDialog (Settings.kt:1614)
    @Composable
    override fun invoke() {
        // Each branch opens its own replace group with a distinct key so switching
        // branches replaces, rather than reuses, slot content.
        // Closes the row node; the replace groups inside must already be ended before this.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // A blank name, including whitespace only, shows only the required message with no
            // counter.
            if (state.value.text.isBlank()) {
                Text(stringResource(Res.string.name_required))
            } else {
                // More than 24 characters shows the too-long message; otherwise a weighted spacer
                // pushes the counter to the end of the row.
                if (state.value.text.length > 24) {
                    Text(stringResource(Res.string.name_too_long))
                } else {
                    Spacer(Modifier.weight(1f))
                }
                // Counter shows the current length against 25, e.g. "7/25"; the limit check above
                // rejects lengths of 25 and up.
                val counter = String.format("%s/25", state.value.text.length)
                Text(counter)
            }
        }
    }
}
