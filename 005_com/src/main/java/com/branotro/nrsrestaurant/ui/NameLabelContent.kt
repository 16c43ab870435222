/*
 * Reads the current field text on each composition and picks one of three layouts. A blank name
 * shows only the required message. A non-blank name shows either the too-long message or an empty
 * weighted spacer, followed by a counter against 25.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.component_name_required
import nrsrestaurant.composeapp.generated.resources.component_name_too_long
import org.jetbrains.compose.resources.stringResource

// Validation message and character counter shown under the component name field.
internal class NameLabelContent(
    private val nameState: androidx.compose.runtime.MutableState<TextFieldValue>,
) : @Composable  () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override operator fun invoke() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The blank check uses isBlank, so "   " counts as missing and no counter is shown.
            if (nameState.value.text.isBlank()) {
                Text(stringResource(Res.string.component_name_required))
            } else {
                // The too-long message appears from 25 characters up. At 25 characters the label
                // reads too long beside "25/25", while at 24 it shows only "24/25".
                if (nameState.value.text.length > 24) {
                    Text(stringResource(Res.string.component_name_too_long))
                } else {
                    // The weighted spacer takes the free width, so the counter stays at the right
                    // edge when there is no message.
                    Spacer(Modifier.weight(1f))
                }
                Text(
                    text = "${nameState.value.text.length}/25"
                )
            }
        }
    }
}
