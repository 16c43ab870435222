/*
 * Shows a localized printer-count label filled in with the id of the printer in the shared
 * selection state.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.branotro.nrsrestaurant.model.ThermalPrinter
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.printer_count_label
import org.jetbrains.compose.resources.stringResource

internal class PrinterCountLabel(
    private val selectedPrinter: MutableState<ThermalPrinter?>,
) {
    @Composable
    operator fun invoke() {
        val selectedPrinterState = selectedPrinter
        // Reading the state's value here makes the text recompose when the selection changes, and
        // 0 is used while no printer is selected.
        Text(
            text = stringResource(Res.string.printer_count_label, selectedPrinterState.value?.id ?: 0),
        )
    }
}
