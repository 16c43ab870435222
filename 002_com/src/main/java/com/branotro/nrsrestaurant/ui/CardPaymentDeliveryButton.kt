package com.branotro.nrsrestaurant.ui

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.ok

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import com.branotro.nrsrestaurant.components.transparentButton
import org.jetbrains.compose.resources.stringResource

/**
 * Delivery destination button for selecting a delivery option.
 * Passes the current state value to [onSelected], then calls [onDone].
 */
@Composable
fun CardPaymentDeliveryButton(
    onSelected: (Int) -> Unit,
    enableState: MutableIntState,
    onDone: () -> Unit
) {
    // The value is read from enableState when clicked, not at composition, so the latest selection
    // is passed on.
    transparentButton(
        onClick = {
            onSelected(enableState.intValue)
            onDone()
        }
    ) {
        Text(stringResource(Res.string.ok))
    }
}
