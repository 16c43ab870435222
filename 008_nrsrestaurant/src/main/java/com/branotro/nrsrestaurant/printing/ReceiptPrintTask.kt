/*
 * Sends one order's receipt to a thermal printer over a socket, or, in raw mode, one label per
 * merged order entry. The order entries are first merged by their toDistinct() key, with
 * quantities and amounts summed. They are then split into entries without a subcategory and
 * entries grouped by department and subcategory. In receipt mode, ContentFrame renders the header,
 * item chunks, total and client footer into a shared buffer. The buffer is written and reset after
 * each chunk, and serial printers receive the same parts in reverse order. Raw mode writes
 * PrinterCommands directly per entry. Both paths end by waiting on
 * ThermalPrintService.awaitCompletion and closing the socket.
 */
package com.branotro.nrsrestaurant.printing

import com.branotro.nrsrestaurant.core.models.dataClasses.ClientsPrinter
import com.branotro.nrsrestaurant.codec.PrinterCommands
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.Subcategory
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.notifications.ContentFrame
import java.math.RoundingMode
import java.text.Normalizer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withTimeoutOrNull
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.added
import nrsrestaurant.composeapp.generated.resources.extras
import nrsrestaurant.composeapp.generated.resources.removed
import org.jetbrains.compose.resources.getString

/**
 * Holds one print job's data and options; the class has a single entry point, run(), and keeps no
 * state between calls.
 */
internal class ReceiptPrintTask(
    private val clients: List<RetailDisplay>,
    private val printer: ThermalPrinter,
    private val clientsPrinter: ClientsPrinter?,
    private val companyName: String?,
    private val address: String?,
    private val printHeader: Boolean,
    private val phone: String?,
    private val printFooter: Boolean,
    private val printTotals: Boolean,
    private val printSummary: Boolean,
    private val skipFooter: Boolean,
    private val printCopy: Boolean,
    private val printTax: Boolean,
    private val tableNumber: Int?,
    private val orderNumber: Int?,
    private val cashierName: String?,
    private val printGrouped: Boolean,
    private val printSecondCopy: Boolean,
) {

    /**
     * Suspends for the connection, for string resources and for the completion wait, so it must
     * run inside a coroutine.
     */
    suspend fun run() {
        // If no socket is obtained within 5000 ms, the method returns without printing anything
        // and has nothing to close.
        val socket = withTimeoutOrNull(5000) {
            ThermalPrintService.connect(printer)
        } ?: return  // no connection within the timeout

        // The socket is closed in finally, so a failed write no longer leaves it open.
        try {
        // Parts are rendered into this buffer and written to the socket when it is flushed;
        // anything left in it is sent by a later write.
        val buffer = java.io.ByteArrayOutputStream()
        val socketOutputStream = socket.getOutputStream()
        val inputStream = socket.getInputStream()
        // Summed before merging, which leaves the total unchanged because merging only adds
        // quantities and amounts together.
        val totalAmount = clients.sumOf { it.totalPrice }

        // merge the clients of each category into one entry with summed quantity and amount
        val groupedByPlu = clients.groupBy { it.toDistinct() }
            .mapValues { (_, group) ->
                val plu = group.first().unit
                // The merged entry takes its unit, and every other field not overridden below,
                // from the first entry of the group.
                val name = plu.description
                // keep only the characters that survive a round trip through the printer charset
                val encodable = String(name.toByteArray(ContentFrame.charset), ContentFrame.charset).toSet()
                // Every character of the name that is missing from the round-tripped set is
                // dropped, and trim() then removes the spaces left at either end.
                val cleanName = name.filter { c -> c in encodable }.trim()
                group.first().copy(
                    unit = plu.copy(description = cleanName),
                    quantity = group.sumOf { it.quantity },
                    totalPrice = group.sumOf { it.totalPrice },
                )
            }
            .values

        // Entries without a subcategory are printed before the subcategory groups in normal order
        // and after them in serial order.
        val ungroupedClients = groupedByPlu.filter { it.unit.subcategory == null }
        // compareKeys orders the groups by department text and then by subcategory id, with nulls
        // first.
        val subcategoryGroups: Map<Pair<String?, Subcategory?>, List<RetailDisplay>> = groupedByPlu
            .filter { it.unit.subcategory != null }
            .groupBy { it.unit.department?.toString() to it.unit.subcategory }
            .toSortedMap { a, b -> compareKeys(a, b) }

        // The isSerial() branch decides whether the receipt parts are produced in normal or
        // reversed order.
        if (!printer.isRawMode()) {
            if (!printer.isSerial()) {
                // The header stays in the buffer and goes out with the first item chunk's write.
                // If there are no items, it goes out in the final write together with the total.
                ContentFrame.printHeader(
                    buffer,
                    companyName,
                    address,
                    clientsPrinter,
                    printHeader,
                    phone,
                    printFooter,
                    printTotals,
                    printSummary,
                    skipFooter,
                    printCopy,
                    printTax,
                    ThermalPrintService.encryptValue(tableNumber?.toString()),
                    orderNumber,
                    false,
                    cashierName,
                )
                // For example, 12 entries make chunks of 5, 5 and 2. The flag is false only for
                // index 0, which marks the chunks that continue the list.
                ungroupedClients.chunked(5).forEachIndexed { index, chunk ->
                    ContentFrame.printItems(buffer, chunk, index != 0, "", printGrouped, false)
                    socketOutputStream.write(buffer.toByteArray())
                    socketOutputStream.flush()
                    buffer.reset()
                }
                // Only the first chunk of each group carries the subcategory description as its
                // heading.
                for (key in subcategoryGroups.keys) {
                    subcategoryGroups[key]?.chunked(5)?.forEachIndexed { index, chunk ->
                        ContentFrame.printItems(
                            buffer,
                            chunk,
                            index != 0,
                            key.second?.description?.takeIf { index == 0 } ?: "",
                            printGrouped,
                            false,
                        )
                        socketOutputStream.write(buffer.toByteArray())
                        socketOutputStream.flush()
                        buffer.reset()
                    }
                }
                // The total and the client footer are only buffered here and are sent by the final
                // write after the beep and cut commands are added.
                if (!skipFooter) {
                    ContentFrame.printTotal(buffer, false, printHeader, printFooter, printGrouped, totalAmount)
                }
                if (printSecondCopy) {
                    ContentFrame.printClientFooter(buffer, clientsPrinter, false)
                }
            } else {
                // serial printers get every part in reverse order
                if (printSecondCopy) {
                    // Written before the items so that it comes out in reverse position; it leaves
                    // the buffer together with the first item chunk's write.
                    ContentFrame.printClientFooter(
                        buffer,
                        clientsPrinter,
                        true,
                    )
                }
                if (!skipFooter) {
                    ContentFrame.printTotal(buffer, true, printHeader, printFooter, printGrouped, totalAmount)
                }
                // Iterating the keys and their chunks in reverse mirrors the normal order exactly.
                for (key in subcategoryGroups.keys.reversed()) {
                    // Example: 12 entries become chunks [2, 5, 5], lastIndex 2. The flag is true
                    // for indices 0 and 1, and only index 2, which is the normal path's first
                    // chunk, gets the heading.
                    val chunks = subcategoryGroups[key]?.chunked(5)?.reversed() ?: continue
                    chunks.forEachIndexed { index, chunk ->
                        ContentFrame.printItems(
                            buffer,
                            chunk,
                            index < chunks.lastIndex,
                            key.second?.description?.takeIf { index == chunks.lastIndex } ?: "",
                            printGrouped,
                            true,
                        )
                        socketOutputStream.write(buffer.toByteArray())
                        socketOutputStream.flush()
                        buffer.reset()
                    }
                }
                // The same reversal is used for entries without a subcategory, which come out
                // after the subcategory groups here.
                val ungroupedChunks = ungroupedClients.chunked(5).reversed()
                ungroupedChunks.forEachIndexed { index, chunk ->
                    ContentFrame.printItems(buffer, chunk, index < ungroupedChunks.lastIndex, "", printGrouped, true)
                    socketOutputStream.write(buffer.toByteArray())
                    socketOutputStream.flush()
                    buffer.reset()
                }
                // Buffered last, the header is sent by the final write together with the beep and
                // cut commands.
                ContentFrame.printHeader(
                    buffer,
                    companyName,
                    address,
                    clientsPrinter,
                    printHeader,
                    phone,
                    printFooter,
                    printTotals,
                    printSummary,
                    skipFooter,
                    printCopy,
                    printTax,
                    ThermalPrintService.encryptValue(tableNumber?.toString()),
                    orderNumber,
                    true,
                    cashierName,
                )
            }
        } else {
            // raw mode: one label per entry, printed as many times as its quantity
            val printerName = clientsPrinter?.name
            // Empty or blank address and city parts each become "-", so the line always has the
            // shape "x, y".
            val location = String.format(
                "%s, %s",
                (clientsPrinter?.address ?: "").ifBlank { "-" },
                (clientsPrinter?.city ?: "").ifBlank { "-" },
            )
            // phone2 is used only when phone1 is null or blank, and "-" is used when both are.
            val phoneNumber = (clientsPrinter?.phone1 ?: "").ifBlank {
                (clientsPrinter?.phone2 ?: "").ifBlank { "-" }
            }
            // An exception other than cancellation stops the remaining labels, but the method
            // still waits for completion and closes the socket.
            try {
                // The same label is printed quantity times by the print command at the end of the
                // loop, and nothing here goes through the buffer.
                for (client in groupedByPlu) {
                    socketOutputStream.write(PrinterCommands.gapDetectCommand())
                    socketOutputStream.write(PrinterCommands.clearScreenCommand())
                    // The text commands below pass "CP1253", so the code page set here and the
                    // encoding of each text must agree.
                    socketOutputStream.write(PrinterCommands.setCodePageCommand("1253"))
                    socketOutputStream.write(
                        PrinterCommands.textCommand(0, 10, 440, "3", 1, 1, printerName ?: "", "CP1253", 5)
                    )
                    socketOutputStream.write(PrinterCommands.textCommand(0, 10, 440, "3", 1, 1, location, "CP1253", 35))
                    socketOutputStream.write(
                        PrinterCommands.textCommand(0, 10, 440, "3", 1, 1, "\u03a4\u0397\u039b. " + phoneNumber, "CP1253", 65)
                    )
                    socketOutputStream.write(
                        PrinterCommands.textCommand(0, 10, 440, "3", 1, 1, "---------------------", "CP1253", 95)
                    )
                    // The last numeric argument goes 5, 35, 65, 95, 125 across these fixed lines,
                    // 30 apart.
                    socketOutputStream.write(PrinterCommands.textCommand(0, 10, 440, "3", 1, 1, client.unit.description, "CP1253", 125))

                    // The option lines are skipped unless at least one list is non-empty or one
                    // required or group choice is set.
                    if (client.withSelectedRecipe.isNotEmpty() ||
                        client.withoutSelectedRecipe.isNotEmpty() ||
                        client.selectedRequired.any { it.value != null } ||
                        client.selectedGroupExtras.any { it.value != null } ||
                        client.selectedExtras.isNotEmpty()
                    ) {
                        // The option lines continue the 30 step after the item name at 125, and
                        // each written line advances y.
                        var y = 155
                        val lineHeight = 30
                        // Map entries with a null choice, or with a choice whose description is
                        // null, produce no line and do not advance y.
                        client.selectedRequired
                            .mapNotNull { (key, value) -> value?.description?.let { String.format("%s: %s", key, it) } }
                            .forEach { line ->
                                socketOutputStream.write(PrinterCommands.textCommand(5, 10, 440, "3", 1, 1, line, "CP1253", y, false))
                                y += lineHeight
                            }
                        // Added and removed components each print as one line: the normalized
                        // resource text, a colon, then the descriptions joined by commas.
                        client.withSelectedRecipe.takeIf { it.isNotEmpty() }?.let { components ->
                            socketOutputStream.write(
                                PrinterCommands.textCommand(
                                    5, 10, 440, "3", 1, 1,
                                    TextNormalizer.normalize(getString(Res.string.added)) + ": " +
                                        components.joinToString { it.description },
                                    "CP1253", y, false,
                                )
                            )
                            y += lineHeight
                        }
                        client.withoutSelectedRecipe.takeIf { it.isNotEmpty() }?.let { components ->
                            socketOutputStream.write(
                                PrinterCommands.textCommand(
                                    5, 10, 440, "3", 1, 1,
                                    TextNormalizer.normalize(getString(Res.string.removed)) + ": " +
                                        components.joinToString { it.description },
                                    "CP1253", y, false,
                                )
                            )
                            y += lineHeight
                        }
                        client.selectedGroupExtras
                            .mapNotNull { (key, value) -> value?.description?.let { String.format("%s: %s", key, it) } }
                            .forEach { line ->
                                socketOutputStream.write(PrinterCommands.textCommand(5, 10, 440, "3", 1, 1, line, "CP1253", y, false))
                                y += lineHeight
                            }
                        // The extras label is upper-cased before accent removal, and y is not
                        // advanced after it because it is the last option line.
                        client.selectedExtras.takeIf { it.isNotEmpty() }?.let { components ->
                            socketOutputStream.write(
                                PrinterCommands.textCommand(
                                    5, 10, 440, "3", 1, 1,
                                    TextNormalizer.normalize(getString(Res.string.extras).uppercase()) + ": " +
                                        components.joinToString { it.description },
                                    "CP1253", y, false,
                                )
                            )
                        }
                    }
                    // The quantity is rounded up, so 1.5 prints 2 labels and 0.2 prints 1.
                    socketOutputStream.write(
                        PrinterCommands.printQuantityCommand(client.quantity.setScale(0, RoundingMode.CEILING).toInt())
                    )
                    // Flushing once per entry sends that entry's whole label together.
                    socketOutputStream.flush()
                }
            } catch (e: CancellationException) {
                // Rethrowing cancellation lets the coroutine stop, and the outer finally still
                // closes the socket.
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // In raw mode every label was already written directly, so the buffer is not used there.
        if (!printer.isRawMode()) {
            if (printer.beepsEnabled()) ThermalPrintService.beep(buffer)
            ThermalPrintService.cutPaper(buffer)
            socketOutputStream.write(buffer.toByteArray())
            socketOutputStream.flush()
        }
        // Receives the raw-mode flag so that it can wait in the way that suits each mode, and it
        // runs before the socket is closed.
        ThermalPrintService.awaitCompletion(socketOutputStream, inputStream, printer.isRawMode())
        } finally {
            socket.close()
        }
    }

    /**
     * Uses compareValuesBy, so a null department or subcategory id sorts before any non-null
     * value.
     */
    private fun compareKeys(a: Pair<String?, Subcategory?>, b: Pair<String?, Subcategory?>): Int {
        return compareValuesBy(a, b,
            { it.first },
            { it.second?.id },
        )
    }
}

/** Label text without Greek accents, which the label printer's font lacks. */
private object TextNormalizer {
    /**
     * NFD splits an accented letter into its base letter and combining marks, and the \p{M}
     * pattern then removes the marks, so "é" becomes "e".
     */
    fun normalize(text: String): String =
        Normalizer.normalize(text, Normalizer.Form.NFD).replace("\\p{M}".toRegex(), "")
}
