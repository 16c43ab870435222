/*
 * Parses a port and a connection count from two text field states and calls connect on the server
 * only when both parse as integers.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.branotro.nrsrestaurant.server.ServerInit

internal class ServerConnectLambda(
    private val label: MutableState<TextFieldValue>,
    private val receiver: MutableState<TextFieldValue>
) : suspend (ServerInit) -> Unit {
    override suspend fun invoke(server: ServerInit) {
        val port = label.value.text.toIntOrNull()
        // Empty or non-numeric text, e.g. "80a", gives null and nothing happens.
        if (port != null) {
            val connections = receiver.value.text.toIntOrNull()
            if (connections != null) {
                server.connect(port, connections)
            }
        }
    }
}
