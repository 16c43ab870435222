package com.branotro.nrsrestaurant.printing

import com.branotro.nrsrestaurant.core.models.dataClasses.ClientsPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplayClient
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.notifications.ContentFrame
import java.io.ByteArrayOutputStream
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * The tickets the server prints for the handhelds (006 server print jobs): the receipt and its
 * reprints, the PLU price list, and the clients/retail order slips. Each ticket is built with the
 * program's ESC/POS blocks ([ContentFrame]) and sent over [ThermalPrintService]'s TCP 9100 link.
 */
object TicketPrinter {

    /**
     * Receipt or reprint (PrintReceiptLambda): [categoryTitle] heads a reprint, [tableNumber] is
     * printed only when the caller passes it, [text] closes the ticket.
     */
    suspend fun print(
        printer: ThermalPrinter,
        titleText: String,
        clientList: List<RetailDisplayClient>,
        categoryName: String?,
        categoryTitle: String,
        isFirstCopy: Boolean,
        tableNumber: Int?,
        text: String?
    ) = printTicket(
        printer = printer,
        titleText = titleText,
        displayClients = clientList,
        subtitleText = categoryName,
        headerCategoryName = categoryTitle,
        isIncrementalPrint = isFirstCopy,
        selectedCategory = tableNumber,
        forcedGroupId = text
    )

    /**
     * Receipt, reprint or PLU price list ([isPlu]: the price of each PLU, no total). A reprint
     * (not [isIncrementalPrint]) is marked as a copy; [selectedCategory] is the table number line.
     */
    suspend fun printTicket(
        printer: ThermalPrinter,
        titleText: String,
        displayClients: List<RetailDisplayClient>,
        subtitleText: String?,
        headerCategoryName: String = "",
        isIncrementalPrint: Boolean = false,
        selectedCategory: Int? = null,
        forcedGroupId: String? = null,
        isPlu: Boolean = false
    ) = send(printer) { out ->
        val reversed = printer.reversePrint
        val tableText = listOfNotNull(
            headerCategoryName.takeIf { it.isNotBlank() },
            selectedCategory?.let { "ΤΡΑΠΕΖΙ: $it" }
        ).joinToString("  ")
        ContentFrame.printHeader(
            out, titleText, subtitleText, null, true, null, false, false, false, false,
            !isIncrementalPrint && !isPlu, false, tableText, null, reversed, null
        )
        ContentFrame.printItems(out, displayClients.map { it.toRetailDisplay() }, false, "", isPlu, reversed)
        if (!isPlu) {
            ContentFrame.printTotal(out, reversed, true, false, false, displayClients.sumOf { it.totalPrice })
        }
        forcedGroupId?.takeIf { it.isNotBlank() }?.let { lines(out, listOf(it), reversed) }
    }

    /**
     * Addition or check ticket of an order (ServerInitPrintLambda, ServerInitCheckLambda): the
     * waiter, the previous waiter when the order changed hands, the order number, the line titles
     * and the delivery client. [isOff] prints the client's prices off (settings: show delivery
     * price unset), [needRedirect] adds the client's map link (settings: show QR delivery),
     * [needPrint] false skips the ticket (settings: can print takeaway); [isTipOrder] marks an
     * order without lines.
     */
    suspend fun printTicket(
        printer: ThermalPrinter,
        waiter: String,
        display: List<String>,
        content: ClientsPrinter,
        isCheckInvoice: Boolean = false,
        isAddition: Boolean = false,
        isOff: Boolean = false,
        needRedirect: Boolean = false,
        needPrint: Boolean = true,
        orderNumber: Int? = null,
        isTipOrder: Boolean = false,
        previousWaiter: String? = null
    ) {
        if (!needPrint) return
        send(printer) { out ->
            val reversed = printer.reversePrint
            ContentFrame.printHeader(
                out, null, null, content, true, null, false, false, false, false,
                false, false, null, orderNumber, reversed, waiter
            )
            lines(out, buildList {
                if (isCheckInvoice) add("*** ΛΟΓΑΡΙΑΣΜΟΣ ***")
                if (isAddition) add("*** ΠΡΟΣΘΗΚΗ ***")
                previousWaiter?.let { add("ΠΡΟΗΓ. ΣΕΡΒΙΤΟΡΟΣ: $it") }
                addAll(display)
                if (isTipOrder) add("(ΧΩΡΙΣ ΕΙΔΗ)")
            }, reversed)
            if (!isOff) ContentFrame.printClientFooter(out, content, reversed)
            if (needRedirect) {
                val address = listOf(content.address, content.city, content.postalCode).filter { it.isNotBlank() }.joinToString(", ")
                if (address.isNotBlank()) lines(out, listOf("https://www.google.com/maps/search/?api=1&query=" + java.net.URLEncoder.encode(address, "UTF-8")), reversed)
            }
        }
    }

    /**
     * Clients/retail slip: waiter, the delivery client, the titles of the lines and, when asked,
     * the time it was printed; [isQueueEnabled] adds the queue mark unless the queue has no lines.
     */
    suspend fun print(
        printer: ThermalPrinter,
        userName: String,
        displaysToAppear: List<String>,
        clientsPrinterLabel: ClientsPrinter,
        showHeader: Boolean,
        showPrintedAt: Boolean,
        isQueueEnabled: Boolean,
        isNoOrdersQueue: Boolean
    ) = send(printer) { out ->
        val reversed = printer.reversePrint
        ContentFrame.printHeader(
            out, null, null, clientsPrinterLabel, showHeader, null, false, false, false, false,
            false, false, null, null, reversed, userName
        )
        lines(out, buildList {
            addAll(displaysToAppear)
            if (isQueueEnabled && !isNoOrdersQueue) add("*** ΣΕ ΑΝΑΜΟΝΗ ***")
            if (showPrintedAt) add(LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm")))
        }, reversed)
        ContentFrame.printClientFooter(out, clientsPrinterLabel, reversed)
    }

    // Plain text lines in the printer's Greek code page, as ContentFrame writes its blocks.
    private fun lines(out: ByteArrayOutputStream, lines: List<String>, reversed: Boolean) {
        out.write(byteArrayOf(0x1B, 0x40, 0x1B, 0x74, 14, 0x1B, 0x7B, if (reversed) 1 else 0))
        (if (reversed) lines.reversed() else lines).forEach { out.write((it + "\n").toByteArray(ContentFrame.charset)) }
    }

    // One job on one connection: the ticket, the beep when the printer wants it, the cut and the
    // status query; an unreachable printer throws, which the jobs catch.
    private suspend fun send(printer: ThermalPrinter, build: (ByteArrayOutputStream) -> Unit) {
        val socket = ThermalPrintService.openConnection(printer.ip)
            ?: throw IllegalStateException("printer ${printer.ip} unreachable")
        socket.use {
            val out = ByteArrayOutputStream()
            build(out)
            if (printer.soundInPrint) ThermalPrintService.beep(out)
            ThermalPrintService.cutPaper(out)
            it.getOutputStream().write(out.toByteArray())
            it.getOutputStream().flush()
            ThermalPrintService.queryStatus(it.getOutputStream(), it.getInputStream(), false)
        }
    }
}
