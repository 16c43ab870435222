/*
 * Sends a receipt to a thermal printer over a socket, merging duplicate lines and printing them in
 * blocks of five. Items are merged by their compact display form, then split into those with and
 * without a subcategory, and the subcategory groups are sorted by department and then subcategory
 * id. Output builds up in an in-memory buffer that is sent and cleared after each block. Reverse
 * printing flips the order of every section and block; otherwise the header comes first and the
 * clients block last. The connection must open within 5000 ms and is closed after the
 * acknowledgement wait or after any failure.
 */
package com.branotro.nrsrestaurant.data

import com.branotro.nrsrestaurant.core.models.dataClasses.ClientsPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplayClient
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.printing.Connectivity
import kotlinx.coroutines.withTimeoutOrNull
import java.io.ByteArrayOutputStream
import java.math.BigDecimal

class ReceiptFormatter {
    private suspend fun ReceiptPrintingCoroutine(
        groupedClients: List<RetailDisplayClient>,
        printer: ThermalPrinter,
        receiptHeader: String,
        receiptFooter: String,
        clientsPrinter: ClientsPrinter?,
        values: Boolean,
        barcode: String,
        indexReceiptItemCode: Boolean,
        indexReceiptSubcategoryCode: Boolean,
        indexReceiptSubcategoryName: Boolean,
        indexReceiptQty: Boolean,
        indexReceiptQr: Boolean,
        values9: Int?,
        indexReceiptHeader: Int?,
        printClients: Boolean,
        reverseXorShioSas: Boolean
    ) {
        // If no connection is obtained within 5000 ms, or the result is null, the method returns
        // without printing and without reporting an error.
        val connection = withTimeoutOrNull(5000) {
            connectPrinterSocket(printer)
        } ?: return
        // The finally block closes the socket even when a write or the acknowledgement wait
        // throws.
        try {
        val ms = ByteArrayOutputStream()
        val outputStream = connection.getOutputStream()
        val inputStream = connection.getInputStream()
        // Lines with equal compact forms become one line that keeps the first item's fields and
        // sums quantity and total price in BigDecimal; for example, two lines of quantity 1 and 2
        // at totals 3.00 and 6.00 become one line of quantity 3 at 9.00. Each group holds at least
        // one item, so first() always finds one.
        val groupedClient = groupedClients.groupBy {
            it.toRetailDisplayCompact()
        }.mapValues { (_, items) ->
            val department = items.first().unit
            // Only characters that survive a round trip through the printer charset are kept
            val encodable = String(department.description.toByteArray(greekCharset), greekCharset).toSet()
            items.first().copy(
                unit = department.copy(
                    description = department.description.filter { it in encodable }.trim()
                ),
                quantity = items.fold(BigDecimal.valueOf(0)) { acc, retailDisplayClient ->
                    acc.plus(retailDisplayClient.quantity)
                },
                totalPrice = items.fold(BigDecimal.valueOf(0)) { acc, retailDisplayClient ->
                    acc.plus(retailDisplayClient.totalPrice)
                }
            )
        }.values

        // Only lines with a non-null subcategory are grouped and sorted; the rest keep their
        // merged order.
        val (withSubcategory, withoutSubcategory) = groupedClient.partition { it.unit.subcategory != null }
        val groupedBySubcategory = withSubcategory
            .groupBy { it.unit.department to it.unit.subcategory }
            .toSortedMap(compareBy({ it.first }, { it.second?.id }))

        // Writes the buffered bytes, then empties the buffer so the next send does not repeat
        // them.
        fun flushBuffer() {
            outputStream.write(ms.toByteArray())
            outputStream.flush()
            ms.reset()
        }

        // In reversed mode the receipt is emitted bottom-up, so the header is printed last
        if (printer.reversePrint) {
            if (printClients) {
                Connectivity.printClientsBlock(ms, clientsPrinter, true)
            }
            if (!indexReceiptSubcategoryName) Connectivity.printSeparator(ms, true, values)
            // Blocks go out in reverse order: 12 items give blocks of 5, 5 and 2, printed as 2, 5,
            // 5 at indices 0, 1 and 2. Only index 2, the original first block, gets the
            // subcategory name and no block header, mirroring forward mode.
            groupedBySubcategory.keys.reversed().forEach { key ->
                val chunks = groupedBySubcategory[key]?.chunked(5)?.reversed() ?: return@forEach
                chunks.forEachIndexed { index, chunk ->
                    Connectivity.printItems(
                        printerStream = ms,
                        items = chunk,
                        printHeader = index < chunks.size - 1,
                        kitchenName = key.second?.description?.takeIf { index == chunks.size - 1 } ?: "",
                        barcode = reverseXorShioSas,
                        cponer = true
                    )
                    flushBuffer()
                }
            }
            // Uses the same reversed indexing without a subcategory name; the block count is
            // computed again from the same list.
            withoutSubcategory.chunked(5).reversed().forEachIndexed { index, chunk ->
                Connectivity.printItems(
                    printerStream = ms,
                    items = chunk,
                    printHeader = index < withoutSubcategory.chunked(5).size - 1,
                    kitchenName = "",
                    barcode = reverseXorShioSas,
                    cponer = true
                )
                flushBuffer()
            }
            // The header stays in the buffer and leaves with the final write below.
            Connectivity.printHeader(
                ms,
                receiptHeader,
                receiptFooter,
                clientsPrinter,
                values,
                barcode,
                indexReceiptItemCode,
                indexReceiptSubcategoryCode,
                indexReceiptSubcategoryName,
                indexReceiptQty,
                indexReceiptQr,
                formatCopies(values9?.toString()),
                indexReceiptHeader,
                true
            )
        } else {
            // Here the header, and in reversed mode the clients block and separator, are sent with
            // the first block's flush, or with the final write if there are no items.
            Connectivity.printHeader(
                ms,
                receiptHeader,
                receiptFooter,
                clientsPrinter,
                values,
                barcode,
                indexReceiptItemCode,
                indexReceiptSubcategoryCode,
                indexReceiptSubcategoryName,
                indexReceiptQty,
                indexReceiptQr,
                formatCopies(values9?.toString()),
                indexReceiptHeader,
                false
            )

            // The first block of each run prints no block header, and in the subcategory loop only
            // that block carries the subcategory name.
            withoutSubcategory.chunked(5).forEachIndexed { index, chunk ->
                Connectivity.printItems(
                    printerStream = ms,
                    items = chunk,
                    printHeader = index != 0,
                    kitchenName = "",
                    barcode = reverseXorShioSas,
                    cponer = false
                )
                flushBuffer()
            }
            groupedBySubcategory.keys.forEach { key ->
                groupedBySubcategory[key]?.chunked(5)?.forEachIndexed { index, chunk ->
                    Connectivity.printItems(
                        printerStream = ms,
                        items = chunk,
                        printHeader = index != 0,
                        kitchenName = key.second?.description?.takeIf { index == 0 } ?: "",
                        barcode = reverseXorShioSas,
                        cponer = false
                    )
                    flushBuffer()
                }
            }
            // The separator is printed only when indexReceiptSubcategoryName is false, in both
            // modes.
            if (!indexReceiptSubcategoryName) Connectivity.printSeparator(ms, false, values)
            if (printClients) {
                Connectivity.printClientsBlock(ms, clientsPrinter, false)
            }
        }

        // Label printers get no feed-and-cut step.
        if (!printer.isLabel) {
            feedAndCut(ms)
        }

        // The trailer and any bytes still buffered go out in one last write.
        printTrailer(ms)
        outputStream.write(ms.toByteArray())
        outputStream.flush()

        // The acknowledgement wait runs after every write, before the socket is closed.
        awaitAck(outputStream, inputStream)
        } finally {
            connection.close()
        }
    }
}
