/*
 * Shows a transparent button with the fab icon that is enabled only while the input text is
 * non-blank. A click launches a coroutine in the given scope. That coroutine runs the suspending
 * action on the current input and stores its result in the label state.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.branotro.nrsrestaurant.components.transparentButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Button of LoginUserDialog that launches [LoginUserDialogSubmit]; enabled only while the input is not blank. */
internal class LoginUserDialogContent(
    private val scope: CoroutineScope,
    private val label: MutableState<String?>,
    private val action: suspend (String) -> String?,
    private val inputState: MutableState<String>,
) {

    private fun launchLogin(
        scope: CoroutineScope,
        action: suspend (String) -> String?,
        inputState: MutableState<String>,
        resultState: MutableState<String?>,
    ) {
        // Each click starts its own coroutine, so repeated taps can run the action more than once.
        scope.launch {
            LoginUserDialogSubmit(action, inputState, resultState).invoke()
        }
    }

    @Composable
    operator fun invoke() {
        // enabled reads inputState.value during composition, so the button re-evaluates as the
        // user types. An input of three spaces keeps it disabled.
        transparentButton(
            onClick = {
                launchLogin(scope, action, inputState, label)
            },
            enabled = !inputState.value.isBlank(),
        ) {
            ComposableSingletons.fabIcon(this)
        }
    }
}
