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
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.cancel
import nrsrestaurant.composeapp.generated.resources.card
import nrsrestaurant.composeapp.generated.resources.done
import nrsrestaurant.composeapp.generated.resources.extras
import org.jetbrains.compose.resources.stringResource

// The sale screen's dialogs (ui/RetailScreenKt RetailScreenContent).

/** The extras of the chosen line's item: ticking some and pressing done gives them to the line. */
@Composable
fun retailOffersDialog(
    retailOffersComposable: List<Components>,
    onDismiss: () -> Unit,
    onProductSelected: (List<Components>) -> Unit,
    product: OrderItem?,
) {
    val picked = remember(product) { mutableStateListOf<Components>().apply { addAll(product?.selectedExtras ?: emptyList()) } }
    customAlertDialog(
        onDismiss = onDismiss,
        confirmButton = { TextButton(onClick = { onProductSelected(picked.toList()) }) { Text(stringResource(Res.string.done)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(Res.string.cancel)) } },
        title = { Text(product?.unit?.description ?: stringResource(Res.string.extras)) },
        text = {
            Column {
                retailOffersComposable.forEach { extra ->
                    Row(
                        Modifier.clickable { if (!picked.remove(extra)) picked.add(extra) },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Checkbox(checked = extra in picked, onCheckedChange = { if (it) picked.add(extra) else picked.remove(extra) })
                        Text("${extra.description}  +%.2f".format(extra.price))
                    }
                }
            }
        }
    )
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
