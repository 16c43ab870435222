/*
 * Close button for the queue dialog: clicking it calls setVisible2(false) on the view model.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.branotro.nrsrestaurant.components.transparentButton
import androidx.compose.material3.Text
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.close
import org.jetbrains.compose.resources.stringResource
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel

@Composable
fun QueueDialogContent(viewModel: OrderViewModel) {
    // Keyed on the view model, so the button gets the same lambda on each recomposition until the
    // view model changes.
    val onDismiss = remember(viewModel) {
        { viewModel.setVisible2(false) }
    }

    transparentButton(onClick = onDismiss, content = { Text(stringResource(Res.string.close)) })
}
