package com.branotro.nrsrestaurant.common

import androidx.compose.ui.graphics.ImageBitmap
import com.branotro.nrsrestaurant.core.models.roles.ITMOnlineConfirmation
import com.branotro.nrsrestaurant.model.ClientsPrinter
import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.model.RetailDisplayClient
import com.branotro.nrsrestaurant.model.ThermalPrinter
import com.branotro.nrsrestaurant.platform.renderReceipt
import com.branotro.nrsrestaurant.platform.writeAddressBlock
import com.branotro.nrsrestaurant.platform.writeReceipt
import com.branotro.nrsrestaurant.platform.writeTextBlock
import com.branotro.nrsrestaurant.printing.ThermalPrintService
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The network thermal printers (ESC/POS over TCP 9100): receipts and kitchen tickets are drawn on
 * a 580-pixel bitmap by the platform writers and sent as raster bytes. The raster conversion is the
 * one of [ThermalPrintService].
 */
object ReceiptPrinter {
    /** One job at a time per printer address. */
    private val locks = ConcurrentHashMap<String, Mutex>()

    suspend fun testConnection(host: String): Boolean = withContext(Dispatchers.IO) {
        runCatching { Socket().use { it.connect(InetSocketAddress(host, 9100), 1000) } }.isSuccess
    }

    /** The first [targetHeight] rows of [bitmap] as black (0xFF000000) and white (-1) pixels. */
    fun toMonochromePixels(bitmap: ImageBitmap, targetHeight: Int): IntArray =
        ThermalPrintService.bitmapToPixels(bitmap, targetHeight, false)

    /** ESC/POS "GS v 0" raster image of the pixels, centred. */
    fun toRasterBytes(bitmap: IntArray, widthPx: Int, heightPx: Int): ByteArray =
        ThermalPrintService.toRasterBytes(bitmap, widthPx, heightPx)

    /**
     * Prints a receipt (order of a table, take-away or delivery): header with the order type, the
     * lines with their extras, the closing line and, for a delivery with a full address, the
     * Google-Maps QR code of the address.
     */
    suspend fun printReceipt(
        order: ThermalPrinter,
        spot: String,
        item: List<OrderItem>,
        receipt: String,
        client: ClientsPrinter? = null,
        isOrder: Boolean = false,
        customerName: String = "",
        showPrices: Boolean = !isOrder,
        showQrCode: Boolean = false,
        qrCodeData: String? = null,
        showAddressQr: Boolean = true,
    ): Boolean {
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(0x1B, 0x40))
        renderReceipt(
            out,
            receipt,
            spot,
            client,
            false,
            customerName,
            true,
            false,
            false,
            false,
            showQrCode,
            qrCodeData,
        )
        var category = ""
        item.forEachIndexed { index, line ->
            category = renderReceipt(out, listOf(line.toClientLine()), index, category, showPrices)
        }
        writeTextBlock(out, item.isNotEmpty() && item.all { it.quantity.signum() < 0 })
        if (client != null && showAddressQr) out.writeAddressBlock(client)
        return send(order, out.toByteArray())
    }

    /**
     * Prints a kitchen ticket of the lines sent by a handheld: a new order ([ITMOnlineConfirmation.Whole])
     * or a reminder ([ITMOnlineConfirmation.Partial]) for the table.
     */
    suspend fun printOrder(
        header: ThermalPrinter,
        printer: ITMOnlineConfirmation,
        orderNumber: String,
        customer: String,
        note: String,
        table: String,
        plus: List<RetailDisplayClient>,
    ): Boolean {
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(0x1B, 0x40))
        writeReceipt(out, orderNumber, table, customer, note, printer)
        var category = ""
        plus.forEachIndexed { index, line ->
            category = renderReceipt(out, listOf(line), index, category, false)
        }
        writeTextBlock(out, plus.isNotEmpty() && plus.all { it.quantity.signum() < 0 })
        return send(header, out.toByteArray())
    }

    private suspend fun send(printer: ThermalPrinter, bytes: ByteArray): Boolean =
        locks.computeIfAbsent(printer.ip) { Mutex() }.withLock {
            withContext(Dispatchers.IO) {
                runCatching {
                    Socket().use { socket ->
                        socket.connect(InetSocketAddress(printer.ip, 9100), 2000)
                        val output = socket.getOutputStream()
                        output.write(bytes)
                        // Beep when the printer is set to sound, then feed and cut.
                        if (printer.soundInPrint) output.write(byteArrayOf(0x1B, 0x42, 0x02, 0x02))
                        output.write(byteArrayOf(10, 0x1D, 0x56, 0x42, 0xFF.toByte()))
                        output.flush()
                    }
                }.isSuccess
            }
        }

    private fun OrderItem.toClientLine() = RetailDisplayClient(
        unit, quantity, price, totalPrice, errors, id, comments, itemClosed,
        selectedRecipe, selectedRequired, selectedExtras, selectedGroupExtras,
    )
}

/** The same conversions under the names the receipt writers use. */
fun createMonochromePixels(bitmap: ImageBitmap, height: Int): IntArray = ReceiptPrinter.toMonochromePixels(bitmap, height)

fun createRasterBytes(pixels: IntArray, width: Int, height: Int): ByteArray = ReceiptPrinter.toRasterBytes(pixels, width, height)

/** Printed text is upper case without Greek accents (the printers' code page has none). */
fun normalizeForPrint(text: String): String = text.stripDiacriticsUpper()

/**
 * Order ticket of [plus] numbered [orderNumber] for [customer] at [tableName]: a new order
 * ([isOrderTicket]) or a reminder, through [ReceiptPrinter.printOrder].
 */
suspend fun printReceipt(
    printer: ThermalPrinter,
    customer: String,
    plus: List<RetailDisplayClient>,
    orderNumber: String,
    tableName: String = "",
    isOrderTicket: Boolean = false,
): Boolean = ReceiptPrinter.printOrder(
    printer, if (isOrderTicket) ITMOnlineConfirmation.Whole else ITMOnlineConfirmation.Partial, orderNumber, customer, "", tableName, plus
)
