/*
 * Builds a client edit form for a lazy list item: a row with two phone fields, then a full-width
 * observations field. Every field reads its text through readChoice on the shared client state.
 * Each edit passes a changed copy of that value to writeOption, so a keystroke produces a new
 * Clients value instead of changing the old one. Observations text is uppercased before it is
 * written.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.model.Clients
import java.util.Locale
import nrsrestaurant.composeapp.generated.resources.observations

class ClientEditorContent(
    private val clientState: androidx.compose.runtime.MutableState<Clients>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Index 0 maps to phone1 and index 1 maps to phone2; the same index also picks the
            // label and the field that updateFieldAt changes, so all three must stay in step.
            for (index in 0..1) {
                val value =
                    if (index == 0) readChoice(clientState).phone1
                    else readChoice(clientState).phone2

                // Both phone fields get weight 1f, so they split the row width equally, and
                // ImeAction.Next moves focus onward from each one.
                OutlinedTextField(
                    value = value,
                    onValueChange = { updateFieldAt(index, clientState, it) },
                    modifier = Modifier.weight(1f).padding(1.dp),
                    label = { ItemTypeLabel(index)() },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Phone,
                        imeAction = ImeAction.Next
                    ),
                    singleLine = true
                )
            }
        }

        OutlinedTextField(
            value = readChoice(clientState).observations,
            onValueChange = { updateUppercaseField(clientState, it) },
            modifier = Modifier.fillMaxWidth().padding(1.dp),
            label = { androidx.compose.material3.Text(org.jetbrains.compose.resources.stringResource(nrsrestaurant.composeapp.generated.resources.Res.string.observations)) },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            singleLine = true
        )
    }

    /**
     * Any index other than 0 writes phone2, so only 0 and 1 are expected here.
     */
    private fun updateFieldAt(
        index: Int,
        state: androidx.compose.runtime.MutableState<Clients>,
        value: String
    ) {
        writeOption(
            state,
            if (index == 0) {
                readChoice(state).copy(phone1 = value)
            } else {
                readChoice(state).copy(phone2 = value)
            }
        )
    }

    private fun updateUppercaseField(
        state: androidx.compose.runtime.MutableState<Clients>,
        value: String
    ) {
        val current = readChoice(state)
        // Locale.ROOT makes the result the same on every device; for example, "ok" becomes "OK"
        // even under a Turkish locale.
        val upperValue = value.uppercase(Locale.ROOT)
        writeOption(
            state,
            current.copy(observations = upperValue)
        )
    }
}
