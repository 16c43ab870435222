/*
 * Edits the handheld server's port and connection limit and hands them to the view model to apply.
 * Two remembered text states feed two outlined fields. Each button passes those same state holders
 * to launchWithServer, wrapped in ServerConnectLambda or ServerUpdateLambda.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.core.viewmodel.PosViewModel
import com.branotro.nrsrestaurant.server.ServerInit
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.getConnect
import nrsrestaurant.composeapp.generated.resources.update
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject

/**
 * Port settings of the handhelds' server: the port and the most connections, starting from the
 * server's current ones; Connect ([ServerConnectLambda]) and Update ([ServerUpdateLambda]) restart
 * the server with the typed values through [PosViewModel.launchWithServer].
 */
@Composable
fun ServerSettings(
    viewModel: PosViewModel = koinInject(),
    server: ServerInit = koinInject()
) {
    // The field is seeded from server.port once, on first composition. Because remember has no
    // key, a later change to the server's port does not show here until this screen leaves
    // composition and comes back.
    val port = remember { mutableStateOf(TextFieldValue(server.port.toString())) }
    // The connection limit gets the same one-time seeding from server.connections. The field holds
    // its value as text, not as a number.
    val connections = remember { mutableStateOf(TextFieldValue(server.connections.toString())) }
    Column(Modifier.fillMaxWidth()) {
        // Each keystroke replaces the whole TextFieldValue, so the cursor and selection move with
        // the text.
        OutlinedTextField(
            value = port.value,
            onValueChange = { port.value = it },
            modifier = Modifier.padding(1.dp).fillMaxWidth(),
            label = { Text("port") },
            singleLine = true
        )
        OutlinedTextField(
            value = connections.value,
            onValueChange = { connections.value = it },
            modifier = Modifier.padding(1.dp).fillMaxWidth(),
            label = { Text("connections") },
            singleLine = true
        )
        // Both buttons carry weight(1f), so they split the row's width evenly.
        Row(Modifier.fillMaxWidth()) {
            // The lambda receives the state holders, not their current text. It therefore sees
            // whatever the fields hold at the moment it reads them.
            Button(
                onClick = { viewModel.launchWithServer(ServerConnectLambda(port, connections)) },
                modifier = Modifier.padding(1.dp).weight(1f)
            ) {
                Text(stringResource(Res.string.getConnect))
            }
            // Update takes the same two states as Connect; only the wrapping lambda differs.
            Button(
                onClick = { viewModel.launchWithServer(ServerUpdateLambda(port, connections)) },
                modifier = Modifier.padding(1.dp).weight(1f)
            ) {
                Text(stringResource(Res.string.update))
            }
        }
    }
}
