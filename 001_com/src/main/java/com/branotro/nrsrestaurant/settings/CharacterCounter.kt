/*
 * Renders a full-width row for a text field: a prompt while the text is blank, a too-long message
 * past 24 characters, otherwise a spacer, then a "count/25" label when there is text. It reads the
 * shared text state during composition, so it updates as the field changes.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import nrsrestaurant.composeapp.generated.resources.el_nombre_es_muy_largo
import nrsrestaurant.composeapp.generated.resources.ingresa_un_nombre

internal class CharacterCounter(private val textState: MutableState<TextFieldValue>) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val charCount = textState.value.text.length
            // The first matching branch wins, so blank text shows the prompt whatever its length.
            // The spacer's weight takes the free width and pushes the count to the right end.
            when {
                textState.value.text.isBlank() -> Text(org.jetbrains.compose.resources.stringResource(nrsrestaurant.composeapp.generated.resources.Res.string.ingresa_un_nombre))
                // With exactly 25 characters, this message appears next to "25/25".
                charCount > 24 -> Text(org.jetbrains.compose.resources.stringResource(nrsrestaurant.composeapp.generated.resources.Res.string.el_nombre_es_muy_largo))
                else -> Spacer(modifier = Modifier.weight(1f))
            }
            if (textState.value.text.isNotBlank()) {
                // For example, 7 characters gives "7/25".
                val countText = "%s/25".format(charCount)
                Text(countText)
            }
        }
    }
}
