/*
 * Builds a ThermalPrinter from an id, a name, an IP string and five flags through a singleton
 * function object.
 */
package com.branotro.nrsrestaurant.core.repository

import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter

internal object ThermalPrinterRef : (
    Int,
    String,
    String,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean
) -> ThermalPrinter {

    /**
     * Arguments reach the constructor by position. Because five Booleans sit in a row, swapping
     * two of them still compiles but sets the wrong printer options.
     */
    override fun invoke(
        printerId: Int,
        printerName: String,
        printerIp: String,
        printerPrintFullReceipts: Boolean,
        printerPrintServiceOnly: Boolean,
        printerAutoPrintOnOrder: Boolean,
        printerAutoPrintOnSettlement: Boolean,
        printerVisible: Boolean
    ): ThermalPrinter = ThermalPrinter(
        printerId,
        printerName,
        printerIp,
        printerPrintFullReceipts,
        printerPrintServiceOnly,
        printerAutoPrintOnOrder,
        printerAutoPrintOnSettlement,
        printerVisible
    )
}
