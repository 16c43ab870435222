package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.description
import nrsrestaurant.composeapp.generated.resources.done
import nrsrestaurant.composeapp.generated.resources.undo
import nrsrestaurant.composeapp.generated.resources.units
import nrsrestaurant.composeapp.generated.resources.user
import androidx.compose.foundation.layout.RowScope
import com.branotro.nrsrestaurant.components.customAlertDialog
import com.branotro.nrsrestaurant.model.Clients
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import kotlinx.coroutines.flow.update
import org.jetbrains.compose.resources.stringResource

@Composable
private fun PickDeliveryUser(
    viewModel: OrderViewModel,
) {
    // An empty history shows no dialog; the else branch closes the picker and clears the delivery
    // user instead of opening an empty list.
    if (viewModel.getHistory().isNotEmpty()) {
        // Remembered per composition, so a tapped client survives recomposition but resets when
        // the picker leaves and returns; null keeps the done button disabled.
        val selectedClient = remember { mutableStateOf<User?>(null) }
        // Closing by back press, the outside tap or undo only hides the picker and leaves the
        // delivery user as it was; only done sets it.
        customAlertDialog(
            properties = DialogProperties(true, false, true),
            onDismiss = remember(viewModel) { { viewModel.flaggedFlow.update { false } } },
            confirmButton = {
                TextButton(
                    onClick = {
                        viewModel.setSelectedGroup(selectedClient.value)
                        viewModel.flaggedFlow.update { false }
                    },
                    enabled = selectedClient.value != null
                ) {
                    Text(stringResource(Res.string.done))
                }
            },
            dismissButton = {
                TextButton(onClick = { viewModel.flaggedFlow.update { false } }) {
                    Text(stringResource(Res.string.undo))
                }
            },
            title = {},
            text = {
                Column {
                    // Tapping a row only marks it as selected; the delivery user is set when done
                    // is pressed.
                    viewModel.getHistory().forEach { client ->
                        Text(
                            text = client.toString(),
                            modifier = Modifier.clickable { selectedClient.value = client }
                        )
                    }
                }
            }
        )
    } else {
        // Nothing to pick from: close the picker and clear the delivery user.
        viewModel.flaggedFlow.update { false }
        // This runs during composition, so it repeats on every recomposition while the history
        // stays empty.
        viewModel.setSelectedGroup(null)
    }
}

@Composable
private fun SaleHeaders(
    productWeight: Float
) = Row(
    modifier = Modifier.padding(horizontal = 9.dp, vertical = 0.dp),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start
) {
    // Four header cells in fixed order; only the first one uses productWeight and start alignment,
    // the rest share weight 1 so the row columns line up.
    for (x in 1..4) {
        val name = when (x) {
            1 -> stringResource(Res.string.description)
            2 -> stringResource(Res.string.user)
            3 -> stringResource(Res.string.undo)
            else -> stringResource(Res.string.units)
        }
        Text(
            text = name,
            modifier = when (x) {
                1 -> Modifier.weight(productWeight)
                else -> Modifier.weight(1f)
            },
            textAlign = when (x) {
                1 -> TextAlign.Start
                else -> TextAlign.Center
            },
            fontWeight = FontWeight.SemiBold
        )
    }
}
