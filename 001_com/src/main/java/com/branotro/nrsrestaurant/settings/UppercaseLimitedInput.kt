package com.branotro.nrsrestaurant.settings

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

// Accepts input up to 25 characters (deletions always pass) and upper-cases it.
internal class UppercaseLimitedInput(private val textState: MutableState<TextFieldValue>) : (TextFieldValue) -> Unit {
    override fun invoke(p1: TextFieldValue) {
        // Over-limit text is still accepted when it is shorter than the current text, so a
        // too-long value can always be trimmed. For example, with 30 characters stored, 29 is
        // accepted but 31 is not.
        if(p1.text.length <= 25 || p1.text.length < textState.value.text.length) {
            textState.value = p1.copy(p1.text.uppercase())
        }
    }
}
