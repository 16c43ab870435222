package com.branotro.nrsrestaurant.ui

import androidx.compose.b.i.v
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.M
import androidx.compose.c.a.b.N
import androidx.compose.d.ad
import androidx.compose.d.ae
import androidx.compose.d.br
import androidx.compose.e.e.A
import androidx.compose.e.e.D
import androidx.compose.e.m_2
import androidx.compose.e.s.c.H
import androidx.compose.e.s.c.p
import androidx.compose.e.s.c.s
import androidx.compose.e.s.c.w
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.branotro.nrsrestaurant.components.outlinedTextField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoginUserDialogContent2(
    private val inputState: MutableState<String>,
    private val scope: CoroutineScope,
    private val resultState: MutableState<String?>,
    private val suggest: suspend (String) -> String,
    private val expandedState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // Remembered so the same instance stays across recompositions for the one-time call below
        // and the modifier.
        val loginState = remember { A() }

        // With a Unit key this runs once when first composed, not on every recomposition.
        LaunchedEffect(Unit) {
            loginState.b()
        }

        val passwordVisibility = inputState.value
        val autoFillModifier = D.a(
            m_2.b,
            loginState
        )

        outlinedTextField(
            value = passwordVisibility,
            onValueChange = { inputState.value = it },
            // Plain text while the toggle is on, masked otherwise.
            visualTransformation = if (expandedState.value) H.a.a() else w(),
            keyboardOptions = v(
                keyboardType = s.f(),
                imeAction = p.j()
            ),
            onClick = {
                launchSuggestion(
                    scope = scope,
                    suggest = suggest,
                    inputState = inputState,
                    resultState = resultState
                )
            },
            trailingIcon = {
                ad.a({ expandedState.value = !expandedState.value }) {
                    ae.a(
                        if (expandedState.value) N.a(a_2.b_2.a) else M.a(a_2.b_2.a),
                        null
                    )
                }
            },
            extraLabel = if (resultState.value != null) { {
                // The surrounding check already ensures the result is non-null; orEmpty only
                // satisfies the nullable type.
                br.a(resultState.value.orEmpty())
            } } else null,
            extraText = resultState.value != null,
            label = AppComposables.getSnackbarText(),
            isModifier = autoFillModifier,
        )
    }

    /**
     * Starts the suggestion without waiting for it and always returns true, so the click handler
     * gets its result at once.
     */
    private fun launchSuggestion(
        scope: CoroutineScope,
        suggest: suspend (String) -> String,
        inputState: MutableState<String>,
        resultState: MutableState<String?>
    ) = scope.launch {
        // Reads the input when the coroutine runs, not when the click happened, so edits made in
        // between are included.
        val suggestion = suggest(inputState.value)
        // Each click launches its own coroutine, so the call that finishes last sets the result.
        resultState.value = suggestion
    }.run { true }
}
