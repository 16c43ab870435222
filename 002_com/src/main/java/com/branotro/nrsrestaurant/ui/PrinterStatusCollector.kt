package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.branotro.nrsrestaurant.model.ThermalPrinter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * When a refresh is requested, tests the connection to the entered host on the IO
 * dispatcher and updates the selected printer's connection state.
 */
fun CoroutineScope.PrinterStatusCollector(
    isRefreshingState: MutableState<Boolean>,
    printerStatusState: MutableState<TextFieldValue>,
    selectedPrinterState: MutableState<ThermalPrinter?>
) {
    // Nothing is launched unless a refresh was requested. Calling this again while the flag is
    // still true can start a second test.
    if (!isRefreshingState.value) return

    // The connection test runs on the IO dispatcher so the network wait stays off the UI thread.
    launch(Dispatchers.IO) {
        PrinterStatusRefresh(printerStatusState, selectedPrinterState, isRefreshingState)
    }
}
