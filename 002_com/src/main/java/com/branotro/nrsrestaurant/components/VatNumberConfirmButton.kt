/*
 * Renders a confirm button for a VAT number entry. On click, a non-blank number must pass the
 * check-digit test before it is saved on the order view model. The selected order slot then
 * decides between printing the receipt and navigating to the receipt screen, and the confirm
 * loading flag is cleared afterwards.
 */
package com.branotro.nrsrestaurant.components


import androidx.compose.runtime.Composable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import com.branotro.nrsrestaurant.common.isValidCheckDigit

internal class VatNumberConfirmButton(
    private val viewModel: OrderViewModel,
    private val recipe: NavController,
    private val vatNumber: MutableState<String>
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {

    private fun submitVatNumber(
        viewModel: OrderViewModel,
        recipe: NavController,
        vatNumber: MutableState<String>
    ) {
        // A blank entry skips saving the number; the receipt is issued without one.
        if (vatNumber.value.isNotBlank()) {
            val check = vatNumber.value
            val isValid = check.isValidCheckDigit()
            // A failed check digit returns here, before printing, navigating or clearing the
            // loading flag.
            if (!isValid) return
            viewModel.updateReceiptVat(vatNumber.value)
        }
        // Take-away (0) and delivery (-1) issue the receipt on the register, a table opens its
        // receipt screen.
        when (viewModel.selectedIndex.intValue) {
            -1, 0 -> viewModel.printReceipt()
            else -> viewModel.navigateToReceipt(recipe)
        }
        viewModel.updateIsConfirmLoading(false)
    }

    @Composable
    override fun invoke() {

            val model = viewModel
            val target = recipe
            val state = vatNumber
            // The lambda reads the state's value only when clicked, so new text is picked up
            // without the state being a remember key.
            val onConfirm = remember(model, target) {
                { submitVatNumber(model, target, state) }
            }
            transparentButton(
                onConfirm,
                content = RestaurantComposables.getLambda121()
            )
        
    }
}
