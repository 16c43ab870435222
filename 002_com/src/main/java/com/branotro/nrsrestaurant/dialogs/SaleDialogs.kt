package com.branotro.nrsrestaurant.dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.branotro.nrsrestaurant.components.customAlertDialog
import com.branotro.nrsrestaurant.model.Components
import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.ui.SaleHasErrors
import com.branotro.nrsrestaurant.ui.selectExtrasDialog
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.cancel
import nrsrestaurant.composeapp.generated.resources.card
import nrsrestaurant.composeapp.generated.resources.done
import nrsrestaurant.composeapp.generated.resources.extras
import org.jetbrains.compose.resources.stringResource

// The sale screen's dialogs (ui/RetailScreenKt RetailScreenContent).

/**
 * The extras of the chosen line's item: the full dialog of ui/RetailScreenKt selectExtrasDialog
 * (choices, extras, required groups, recipe and note); done hands the line with them (each adds
 * its price) to [onProductSelected].
 */
@Composable
fun retailOffersDialog(
    retailOffersComposable: List<Components>,
    onDismiss: () -> Unit,
    onProductSelected: (OrderItem) -> Unit,
    product: OrderItem?,
) {
    if (product != null) selectExtrasDialog(product, false, onDismiss, onProductSelected)
}

/** The sale has lines with errors: they are shown before anything is sent. */
@Composable
fun renderScreenChanged(navHostHeight: NavController, viewModel: OrderViewModel) {
    SaleHasErrors(navHostHeight, viewModel)
}

/** Waits for the card terminal; cancel stops waiting. */
@Composable
fun cardPaymentDialog(onCancel: () -> Unit) {
    customAlertDialog(
        onDismiss = {},
        confirmButton = { TextButton(onClick = onCancel) { Text(stringResource(Res.string.cancel)) } },
        title = { Text(stringResource(Res.string.card)) },
        text = { CircularProgressIndicator(Modifier.padding(16.dp)) }
    )
}
