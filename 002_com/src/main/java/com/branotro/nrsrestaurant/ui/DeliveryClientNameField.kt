/*
 * Draws a single-line outlined text field, labelled with the clientName resource, that edits the
 * name of the client held in a shared MutableState. Each edit is uppercased and written back as a
 * copied Clients value, so the state object is replaced rather than changed in place. The field
 * then shows whatever the state holds.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope as c_2
import androidx.compose.foundation.text.KeyboardOptions as v
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction as p
import androidx.compose.ui.unit.dp
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.clientName
import org.jetbrains.compose.resources.stringResource
import androidx.compose.runtime.MutableState
import com.branotro.nrsrestaurant.model.Clients

internal class DeliveryClientNameField(
    private val clientState: MutableState<Clients>,
) : @Composable (c_2) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    public override fun invoke(
        p1: c_2,
    ) {
        val value = clientState.value.name
        val modifier = Modifier.fillMaxWidth().padding(
            1.0F.dp,
        )
        // Sets only the IME action to Next; no keyboard action handler is passed here.
        val keyboardOptions = v(imeAction = p.Next)
        // The remember has no keys, so the lambda is built once, but it reads clientState.value on
        // every call, so each edit starts from the latest client.
        val onValueChange = remember {
            { text: String ->
                val currentClient = clientState.value
                // Typing "ana" stores "ANA", and since value is read back from the state, the
                // field shows the uppercased text.
                val newClient = currentClient.copy(name = text.uppercase())
                clientState.value = newClient
            }
        }
        OutlinedTextField(
            value,
            onValueChange,
            modifier,
            label = { Text(stringResource(Res.string.clientName)) },
            keyboardOptions = keyboardOptions,
            singleLine = true,
        )
    }
}
