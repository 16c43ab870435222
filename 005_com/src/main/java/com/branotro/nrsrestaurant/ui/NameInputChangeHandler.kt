/*
 * Keeps a name field upper case and blocks growth past 25 characters.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import java.util.Locale

internal class NameInputChangeHandler(
    private val state: MutableState<TextFieldValue>,
) : (TextFieldValue) -> Unit {
    override fun invoke(newValue: TextFieldValue) {
        // An edit passes if the result is at most 25 characters or shorter than the current text:
        // 30 to 29 passes, 25 to 26 is dropped.
        if (newValue.text.length <= 25 ||
            newValue.text.length < ComponentStateHelpers.getValue(state).text.length
        ) {
            ComponentStateHelpers.setValue(state, newValue.copy(
                text = newValue.text.uppercase(Locale.ROOT),
            ))
        }
    }
}
