/*
 * Lays out two evenly spaced buttons that hand the change-key flow to MainViewModel: one abandons
 * it, and the other submits the text held in the caller's input state.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Button
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.cancel
import nrsrestaurant.composeapp.generated.resources.save
import org.jetbrains.compose.resources.stringResource

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.branotro.nrsrestaurant.viewmodel.MainViewModel

@Composable
fun ChangeKeyButtons(viewModel: MainViewModel, input: MutableState<String>) {
    Row(Modifier.fillMaxWidth(), Arrangement.SpaceEvenly, Alignment.CenterVertically) {

        Button(
            onClick = { viewModel.cancelChangeKey() }
        ) { Text(stringResource(Res.string.cancel)) }

        // Save stays disabled while input is empty, so this button only calls changeKey with a
        // nonempty string; the value is read at click time, not at composition.
        Button(
            onClick = { viewModel.changeKey(input.value) },
            enabled = input.value.isNotEmpty()
        ) { Text(stringResource(Res.string.save)) }

    }
}
