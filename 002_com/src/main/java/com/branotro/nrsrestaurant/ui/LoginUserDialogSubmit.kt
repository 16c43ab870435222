package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.MutableState

/** Suspending body launched by the [LoginUserDialogContent] button. */
internal class LoginUserDialogSubmit(
    private val action: suspend (String) -> String?,
    private val inputState: MutableState<String>,
    private val resultState: MutableState<String?>,
) {

    /** Runs [action] with the text of [inputState] and stores its result in [resultState]. */
    suspend operator fun invoke() {
        // The input text is read when this body runs, not when the button was clicked, so an edit
        // made in between is what gets sent.
        val result = action(inputState.value)
        // The result overwrites the previous value of resultState every time, and nothing is
        // stored if the action throws.
        resultState.value = result
    }
}
