package com.branotro.nrsrestaurant.printing

import com.branotro.nrsrestaurant.core.models.dataClasses.ClientsPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplayClient
import com.branotro.nrsrestaurant.notifications.ContentFrame
import java.io.ByteArrayOutputStream

/** The text blocks of a receipt (ReceiptFormatter), written with the program's ESC/POS layout (ContentFrame). */
object Connectivity {
    private const val WIDTH = 42

    /** Header block: company lines, copies, order number and the delivery client. */
    fun printHeader(
        out: ByteArrayOutputStream,
        receiptHeader: String,
        receiptFooter: String,
        clientsPrinter: ClientsPrinter?,
        printHeader: Boolean,
        phone: String,
        printFooter: Boolean,
        printTotals: Boolean,
        printSummary: Boolean,
        skipFooter: Boolean,
        printCopy: Boolean,
        copies: String?,
        orderNumber: Int?,
        reversed: Boolean,
    ) = ContentFrame.printHeader(
        out, receiptHeader, receiptFooter, clientsPrinter, printHeader, phone, printFooter, printTotals,
        printSummary, skipFooter, printCopy, false, copies, orderNumber, reversed, null,
    )

    /** Item lines of one chunk; [printHeader] repeats the column line, [kitchenName] heads the chunk. */
    fun printItems(
        printerStream: ByteArrayOutputStream,
        items: List<RetailDisplayClient>,
        printHeader: Boolean,
        kitchenName: String,
        barcode: Boolean,
        cponer: Boolean,
    ) = ContentFrame.printItems(printerStream, items.map { it.toRetailDisplay() }, !printHeader, kitchenName, barcode, cponer)

    /** A separator line after the items (doubled when [values] is set). */
    fun printSeparator(out: ByteArrayOutputStream, reversed: Boolean, values: Boolean) {
        val line = (if (values) "=" else "-").repeat(WIDTH) + "\n"
        out.write(byteArrayOf(0x1B, 0x7B, if (reversed) 1 else 0))
        out.write(line.toByteArray(ContentFrame.charset))
    }

    /** The delivery client's block. */
    fun printClientsBlock(out: ByteArrayOutputStream, clientsPrinter: ClientsPrinter?, reversed: Boolean) =
        ContentFrame.printClientFooter(out, clientsPrinter, reversed)
}
