/*
 * Reads the entered host text, checks its connection through ReceiptPrinter, and stores the result
 * on the selected printer before ending the refresh.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.branotro.nrsrestaurant.common.ReceiptPrinter
import com.branotro.nrsrestaurant.model.ThermalPrinter

internal suspend fun PrinterStatusRefresh(printerStatusState: MutableState<TextFieldValue>, selectedPrinterState: MutableState<ThermalPrinter?>, isRefreshingState: MutableState<Boolean>) {
    val host = printerStatusState.value.text
    val connected = ReceiptPrinter.testConnection(host)
    val current = selectedPrinterState.value
    // If no printer is selected, the state stays null; otherwise only its connected flag changes.
    selectedPrinterState.value = current?.copy(connected = connected)
    isRefreshingState.value = false
}
