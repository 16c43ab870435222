package com.branotro.nrsrestaurant.components


import androidx.compose.runtime.Composable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.cache
import androidx.compose.runtime.internal.rememberComposableLambda
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel

internal class VatNumberDialogContent(
    private val viewModel: OrderViewModel,
    private val vatNumber: MutableState<String>
) : @Composable () -> Unit {

    private fun clearVatNumber(viewModel: OrderViewModel, vatNumber: MutableState<String>) {
        // The receipt VAT is cleared only if a number was typed; the loading flag is reset either
        // way.
        if (readText(vatNumber).isNotBlank()) {
            viewModel.updateReceiptVat(null)
        }
        viewModel.updateIsConfirmLoading(false)
    }

    @Composable
    override fun invoke() {
                    composer.startReplaceGroup(-1633490746)
            val model = viewModel
            val state = vatNumber
            // Keyed only on the view model instance; the state is captured once and read when
            // clicked.
            val onDismiss = composer.cache(composer.changedInstance(model)) {
                { clearVatNumber(model, state) }
            }
            composer.endReplaceGroup()
            transparentButton(
                onDismiss, null, false, null, 0L, 0L,
                rememberComposableLambda(
                    1080625373,
                    true,
                    VatNumberDialogText(vatNumber),
                    composer,
                    54
                ),
                composer, 1572864, 62
            )
        
    }
}
