/*
 * A suspend block that calls the server's sendAction with 0, the text field's current text and a
 * null third argument.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.MutableState
import com.branotro.nrsrestaurant.server.ServerInit
import com.branotro.nrsrestaurant.server.sendAction

internal class SendStateCommand(private val stateHolder: MutableState<TextFieldValue>) : suspend (ServerInit) -> Unit {
    override suspend fun invoke(server: ServerInit) {
        // Only the text is passed; the selection and composition held in the TextFieldValue are
        // not.
        server.sendAction(0, stateHolder.value.text, null)
    }
}
