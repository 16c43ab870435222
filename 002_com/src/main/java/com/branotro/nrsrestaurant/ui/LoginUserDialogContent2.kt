/*
 * Renders a single-line password field that asks for focus once it appears and copies each edit
 * into inputState. Pressing Done on the keyboard launches suggest in scope on the current text. A
 * non-null result goes into resultState, which puts the field in error and shows the text beneath
 * it, while null clears both. expandedState controls the masking, and the trailing icon flips it.
 * The caller supplies all three states, so they outlive this composable.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions as v
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.ui.focus.FocusRequester as A
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.Modifier as m_2
import androidx.compose.ui.text.input.VisualTransformation as H
import androidx.compose.ui.text.input.ImeAction as p
import androidx.compose.ui.text.input.KeyboardType as s
import androidx.compose.ui.text.input.PasswordVisualTransformation as w
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.password
import org.jetbrains.compose.resources.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoginUserDialogContent2(
    private val inputState: MutableState<String>,
    private val scope: CoroutineScope,
    private val resultState: MutableState<String?>,
    private val suggest: suspend (String) -> String?,
    private val expandedState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // remember keeps one FocusRequester across recompositions, so the requester that the
        // effect asks for focus is the one attached to the field.
        val loginState = remember { A() }

        // Keyed on Unit, this runs once when the content enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            loginState.requestFocus()
        }

        // Holds the typed text that the field displays.
        val passwordVisibility = inputState.value
        val autoFillModifier = m_2.focusRequester(
            loginState
        )

        // Error display follows resultState: any non-null value sets isError and becomes the
        // supporting text.
        OutlinedTextField(
            value = passwordVisibility,
            onValueChange = { inputState.value = it },
            // Plain text while the toggle is on, masked otherwise.
            visualTransformation = if (expandedState.value) H.None else w(),
            keyboardOptions = v(
                keyboardType = s.Password,
                imeAction = p.Done
            ),
            keyboardActions = KeyboardActions(onDone = {
                launchSuggestion(
                    scope = scope,
                    suggest = suggest,
                    inputState = inputState,
                    resultState = resultState
                )
            }),
            trailingIcon = {
                IconButton({ expandedState.value = !expandedState.value }) {
                    // Shows VisibilityOff while the text is unmasked and Visibility while it is
                    // masked.
                    Icon(
                        if (expandedState.value) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                        null
                    )
                }
            },
            supportingText = if (resultState.value != null) { {
                Text(resultState.value.orEmpty())
            } } else null,
            isError = resultState.value != null,
            label = { Text(stringResource(Res.string.password)) },
            modifier = autoFillModifier,
            singleLine = true,
        )
    }

    /**
     * Returns as soon as the coroutine is launched, and run { true } drops the Job. Repeated Done
     * presses each start their own call, and whichever finishes last sets resultState.
     */
    private fun launchSuggestion(
        scope: CoroutineScope,
        suggest: suspend (String) -> String?,
        inputState: MutableState<String>,
        resultState: MutableState<String?>
    ) = scope.launch {
        // Reads the text when the coroutine starts running.
        val suggestion = suggest(inputState.value)
        // If suggest returns "Too short", the field turns red with that text beneath it; null
        // removes the message.
        resultState.value = suggestion
    }.run { true }
}
