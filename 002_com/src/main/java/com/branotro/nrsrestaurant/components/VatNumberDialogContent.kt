/*
 * Builds the receipt VAT-number dialog. VatNumberDialog shows it only while the view model's
 * isConfirmLoading is true, seeding a local text state from receiptVat. The text field edits that
 * state and flags a non-blank entry whose check digit fails. The confirm button and the dismiss
 * button (the VatNumberDialogContent class) read the same state. Dismiss clears receiptVat when
 * something was typed and ends loading, which closes the dialog.
 */
package com.branotro.nrsrestaurant.components


import androidx.compose.runtime.Composable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.material3.Text
import androidx.navigation.NavController
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.vatNumberLabel
import org.jetbrains.compose.resources.stringResource
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.branotro.nrsrestaurant.common.AppUtils

internal class VatNumberDialogContent(
    private val viewModel: OrderViewModel,
    private val vatNumber: MutableState<String>
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {

    private fun clearVatNumber(viewModel: OrderViewModel, vatNumber: MutableState<String>) {
        // Only a non-blank entry resets receiptVat to null; with a blank field the stored value is
        // left as it is, and loading ends either way.
        if (vatNumber.value.isNotBlank()) {
            viewModel.updateReceiptVat(null)
        }
        viewModel.updateIsConfirmLoading(false)
    }

    @Composable
    override fun invoke() {

            val model = viewModel
            val state = vatNumber
            val onDismiss = remember(model) {
                { clearVatNumber(model, state) }
            }
            transparentButton(
                onDismiss,
                content = {
                    VatNumberDialogText(vatNumber)(this)
                }
            )
        
    }
}

@Composable
fun VatNumberDialogContent(state: MutableState<String>) {
    OutlinedTextField(
        value = state.value,
        onValueChange = { state.value = it },
        label = RestaurantComposables.getVatNumberLabel(),
        isError = !AppUtils.isValidCheckDigit(state.value) && state.value.isNotBlank(),
        supportingText = if (!AppUtils.isValidCheckDigit(state.value) && state.value.isNotBlank()) {
            { VatNumberErrorText(state) }
        } else {
            null
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done,
        ),
    )
}

/**
 * The receipt's VAT-number dialog, shown while the order view model waits for the confirmation of
 * the receipt (isConfirmLoading): the VAT-number field with its check digit, OK stores a valid
 * number and prints or opens the receipt, the dismiss button clears the number.
 */
@Composable
fun VatNumberDialog(viewModel: OrderViewModel, nav: NavController) {
    val loading by viewModel.isConfirmLoading.collectAsState()
    if (!loading) return
    // Without keys, the field is seeded once each time the dialog enters composition; because the
    // early return removes it when loading ends, reopening reads receiptVat afresh.
    val vatNumber = remember { mutableStateOf(viewModel.receiptVat.value ?: "") }
    customAlertDialog(
        onDismiss = { viewModel.updateIsConfirmLoading(false) },
        confirmButton = VatNumberConfirmButton(viewModel, nav, vatNumber),
        dismissButton = VatNumberDialogContent(viewModel, vatNumber),
        title = { Text(stringResource(Res.string.vatNumberLabel)) },
        text = { VatNumberDialogContent(vatNumber) }
    )
}
