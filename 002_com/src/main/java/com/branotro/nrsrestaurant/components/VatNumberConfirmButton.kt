package com.branotro.nrsrestaurant.components


import androidx.compose.runtime.Composable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.cache
import androidx.e.j
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import com.branotro.nrsrestaurant.utils.isValidVatNumber

internal class VatNumberConfirmButton(
    private val viewModel: OrderViewModel,
    private val recipe: j,
    private val vatNumber: MutableState<String>
) : @Composable () -> Unit {

    private fun submitVatNumber(
        viewModel: OrderViewModel,
        recipe: j,
        vatNumber: MutableState<String>
    ) {
        // A blank entry skips saving and printing but still clears the loading flag below.
        if (readText(vatNumber).isNotBlank()) {
            val check = readText(vatNumber)
            val isValid = isValidVatNumber(check)
            // An invalid number returns early, so the loading flag is left as it was and is not
            // cleared.
            if (!isValid) return
            viewModel.updateReceiptVat(readText(vatNumber))
            // -1 means nothing to do, 0 prints directly, and any other index opens the receipt
            // screen.
            when (viewModel.getSelectedIndex()) {
                -1 -> Unit
                0 -> viewModel.printReceipt()
                else -> viewModel.navigateToReceipt(recipe)
            }
        }
        viewModel.updateIsConfirmLoading(false)
    }

    @Composable
    override fun invoke() {
                    composer.startReplaceGroup(-1746271574)
            val model = viewModel
            val target = recipe
            val state = vatNumber
            // vatNumber is not part of the cache key; a new state instance would keep the old
            // lambda.
            val onConfirm = composer.cache(composer.changedInstance(model) or composer.changedInstance(target)) {
                { submitVatNumber(model, target, state) }
            }
            composer.endReplaceGroup()
            transparentButton(
                onConfirm, null, false, null, 0L, 0L,
                RestaurantComposables.getLambda121(), composer, 1572864, 62
            )
        
    }
}
