package com.branotro.nrsrestaurant.ui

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
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.el_nombre_es_muy_largo
import nrsrestaurant.composeapp.generated.resources.ingresa_un_nombre
import org.jetbrains.compose.resources.stringResource

// Counter row under a text field: a hint while the text is blank, a warning
// past 24 characters, otherwise a spacer; then the "<length>/25" count.
// Reads the live value from the caller-owned [textState].
internal class CharCountLabel(
    private val textState: MutableState<TextFieldValue>
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {

    @Composable
    override fun invoke() {
        // Full-width row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Whitespace-only text counts as blank, so the hint replaces the count entirely and no
            // "0/25" is shown.
            if (textState.value.text.isBlank()) {
                Text(stringResource(Res.string.ingresa_un_nombre))
            } else {
                // The warning starts at 25 characters, for example "25/25" appears together with
                // the warning.
                if (textState.value.text.length > 24) {
                    Text(stringResource(Res.string.el_nombre_es_muy_largo))
                } else {
                    // The spacer takes the warning's place whenever the text is neither blank nor
                    // too long.
                    Spacer(Modifier.weight(1.0F))
                }
                // Length is counted in UTF-16 chars, for example "Pasta" gives "5/25".
                // String.format uses the default locale for the number.
                Text(String.format("%s/25", textState.value.text.length))
            }
        }
    }
}
