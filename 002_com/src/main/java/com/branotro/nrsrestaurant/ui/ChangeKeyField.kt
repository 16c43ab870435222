/*
 * Renders a single-line, full-width outlined text field bound to a shared MutableState string.
 * Each edit writes the new text into that state and then passes null to the view-model's
 * setInputText. The error look comes from the view-model's errorUi() result, and the supporting
 * text comes from ChangeKeyMessage.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.material3.Text
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.changeKey
import org.jetbrains.compose.resources.stringResource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.branotro.nrsrestaurant.viewmodel.MainViewModel

/**
 * Content of the ChangeKey dialog: the key text field, with [ChangeKeyMessage] as its
 * supporting text and an error state while the view-model holds a message.
 */
internal class ChangeKeyField(
    private val viewModel: MainViewModel,
    private val state: MutableState<String>,
) {

    private fun onKeyChanged(viewModel: MainViewModel, state: MutableState<String>, newKey: String) {
        state.value = newKey
        // This runs after the state write on every keystroke, so any edit to the key resets the
        // view-model's input text.
        viewModel.setInputText(null)
    }

    @Composable
    operator fun invoke() {
        // Reading state.value during composition makes the field recompose whenever the shared
        // state changes, including writes made elsewhere.
        val text = state.value
        OutlinedTextField(
            value = text,
            onValueChange = { newKey: String ->
                onKeyChanged(viewModel, state, newKey)
            },
            modifier = Modifier.fillMaxWidth(),
            label = {
                Text(stringResource(Res.string.changeKey))
            },
            supportingText = {
                ChangeKeyMessage(viewModel)
            },
            isError = !viewModel.errorUi().isNullOrBlank(),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            singleLine = true,
        )
    }
}
