package com.branotro.nrsrestaurant.notifications

import com.branotro.nrsrestaurant.core.models.dataClasses.ClientsPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.nio.charset.Charset

/**
 * The ESC/POS text blocks of a printed order or receipt (header, item lines, total, client
 * footer), written into a buffer that ThermalPrintService sends to the printer on TCP 9100. A
 * reversed block is written bottom-up in upside-down mode (ESC {), for printers mounted upside
 * down, so it reads the right way once the paper is turned.
 */
object ContentFrame {
    /** Greek code page 737, selected on the printer with ESC t 14. */
    val charset: Charset = Charset.forName("x-IBM737")

    /** Characters per line of font A on 80 mm paper. */
    private const val WIDTH = 42

    private fun ByteArrayOutputStream.block(lines: List<String>, reversed: Boolean) {
        // ESC @ resets, ESC t 14 selects code page 737, ESC { n turns upside-down mode on or off.
        write(byteArrayOf(0x1B, 0x40, 0x1B, 0x74, 14, 0x1B, 0x7B, if (reversed) 1 else 0))
        (if (reversed) lines.reversed() else lines).forEach { write((it + "\n").toByteArray(charset)) }
    }

    private fun twoColumns(left: String, right: String): String {
        val room = (WIDTH - right.length - 1).coerceAtLeast(1)
        return left.take(room).padEnd(room) + " " + right
    }

    private fun amount(value: BigDecimal): String = value.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()

    private fun separator() = "-".repeat(WIDTH)

    /** The order header: company, table and order number, the cashier and the delivery client. */
    fun printHeader(
        out: ByteArrayOutputStream,
        companyName: String?,
        address: String?,
        clientsPrinter: ClientsPrinter?,
        printHeader: Boolean,
        phone: String?,
        printFooter: Boolean,
        printTotals: Boolean,
        printSummary: Boolean,
        skipFooter: Boolean,
        printCopy: Boolean,
        printTax: Boolean,
        tableText: String?,
        orderNumber: Int?,
        reversed: Boolean,
        cashierName: String?,
    ) {
        val lines = buildList {
            if (printHeader) {
                companyName?.takeIf { it.isNotBlank() }?.let { add(it) }
                address?.takeIf { it.isNotBlank() }?.let { add(it) }
                phone?.takeIf { it.isNotBlank() }?.let { add(it) }
            }
            if (printCopy) add("*** ΑΝΤΙΓΡΑΦΟ ***")
            orderNumber?.let { add("ΠΑΡΑΓΓΕΛΙΑ: $it") }
            tableText?.takeIf { it.isNotBlank() }?.let { add(it) }
            cashierName?.takeIf { it.isNotBlank() }?.let { add("ΣΕΡΒΙΤΟΡΟΣ: $it") }
            clientsPrinter?.let { add(it.name) }
            add(separator())
        }
        out.block(lines, reversed)
    }

    /**
     * Item lines: quantity, name and total, then the chosen components. [title] (a subcategory)
     * heads the chunk; a [continuation] chunk gets no column line.
     */
    fun printItems(
        out: ByteArrayOutputStream,
        items: List<RetailDisplay>,
        continuation: Boolean,
        title: String,
        grouped: Boolean,
        reversed: Boolean,
    ) {
        val lines = buildList {
            if (title.isNotBlank()) add("[ $title ]")
            if (!continuation && !grouped) add(twoColumns("ΠΟΣ. ΕΙΔΟΣ", "ΑΞΙΑ"))
            items.forEach { item ->
                add(twoColumns("${item.quantity.stripTrailingZeros().toPlainString()} x ${item.unit.description}", amount(item.totalPrice)))
                item.selectedRequired.forEach { (group, component) -> component?.let { add("   $group: ${it.description}") } }
                item.selectedGroupExtras.forEach { (group, component) -> component?.let { add("   $group: ${it.description}") } }
                item.withSelectedRecipe.forEach { add("   + ${it.description}") }
                item.withoutSelectedRecipe.forEach { add("   - ${it.description}") }
                item.selectedExtras.forEach { add("   ++ ${it.description}") }
                item.comments?.takeIf { it.isNotBlank() }?.let { add("   * $it") }
            }
        }
        out.block(lines, reversed)
    }

    /** The total line. */
    fun printTotal(
        out: ByteArrayOutputStream,
        reversed: Boolean,
        printHeader: Boolean,
        printFooter: Boolean,
        grouped: Boolean,
        total: BigDecimal,
    ) {
        out.block(listOf(separator(), twoColumns("ΣΥΝΟΛΟ", amount(total))), reversed)
    }

    /** The delivery client's name, address and phones. */
    fun printClientFooter(out: ByteArrayOutputStream, clientsPrinter: ClientsPrinter?, reversed: Boolean) {
        if (clientsPrinter == null) return
        val lines = buildList {
            add(separator())
            add(clientsPrinter.name)
            add(listOf(clientsPrinter.address, clientsPrinter.city, clientsPrinter.postalCode).filter { it.isNotBlank() }.joinToString(", "))
            if (clientsPrinter.floor.isNotBlank()) add("ΟΡΟΦΟΣ: ${clientsPrinter.floor}")
            if (clientsPrinter.doorbell.isNotBlank()) add("ΚΟΥΔΟΥΝΙ: ${clientsPrinter.doorbell}")
            listOf(clientsPrinter.phone1, clientsPrinter.phone2).filter { it.isNotBlank() }.forEach { add("ΤΗΛ. $it") }
            if (clientsPrinter.observations.isNotBlank()) add(clientsPrinter.observations)
        }
        out.block(lines, reversed)
    }

    /** The head of a table ticket: waiter, device, ticket number and table. */
    fun printSection(
        out: ByteArrayOutputStream,
        userName: String,
        deviceName: String,
        ticketNumber: String,
        tableName: String,
        partial: Boolean,
        reversed: Boolean,
    ) {
        val lines = buildList {
            add(tableName)
            add("ΣΕΡΒΙΤΟΡΟΣ: $userName")
            if (deviceName.isNotBlank()) add(deviceName)
            add("Νο: $ticketNumber")
            if (partial) add("(ΜΕΡΙΚΗ)")
            add(separator())
        }
        out.block(lines, reversed)
    }
}
