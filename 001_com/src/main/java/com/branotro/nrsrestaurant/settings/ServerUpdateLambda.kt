/*
 * Reads a port and a connection count from two text field states and passes them to the server's
 * update only when both parse as integers.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.branotro.nrsrestaurant.server.ServerInit

internal class ServerUpdateLambda(
    private val label: MutableState<TextFieldValue>,
    private val receiver: MutableState<TextFieldValue>
) : suspend (ServerInit) -> Unit {
    override suspend fun invoke(server: ServerInit) {
        val port = label.value.text.toIntOrNull()
        if (port != null) {
            // If either text fails to parse, for example when it is blank, no update is sent.
            val connections = receiver.value.text.toIntOrNull()
            if (connections != null) {
                server.update(port, connections)
            }
        }
    }
}
