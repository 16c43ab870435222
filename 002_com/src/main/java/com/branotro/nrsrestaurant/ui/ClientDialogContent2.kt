/*
 * Lays out a dialog's button row: a clear button on the left resets the shared client state, and a
 * close button on the right edge calls onClose.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.clear
import nrsrestaurant.composeapp.generated.resources.close
import org.jetbrains.compose.resources.stringResource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.branotro.nrsrestaurant.components.transparentButton
import com.branotro.nrsrestaurant.model.Clients

@Composable
fun ClientDialogContent2(onClose: () -> Unit, state: MutableState<Clients>) {
    Row {
        val resetAction = remember { { resetClient(state) } }

        transparentButton(resetAction, content = { Text(stringResource(Res.string.clear)) })
        // Weight 1f takes all leftover row width, which pushes the close button to the end.
        Spacer(Modifier.weight(1f))
        transparentButton(onClose, content = { Text(stringResource(Res.string.close)) })
    }
}

/**
 * Writing a new Clients(0) into the state makes composables that read it recompose with the reset
 * value.
 */
private fun resetClient(state: MutableState<Clients>) {
    state.value = Clients(0)
}
