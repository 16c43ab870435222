/*
 * Sends print jobs to networked thermal printers over raw TCP on port 9100, and builds command
 * bytes and raster images for them. Jobs started through printOrder and printClients for the same
 * address run one at a time under a mutex keyed by that address, and an exception inside a job
 * becomes a null result. printOrder hands receipts to ReceiptPrintTask, while printClients builds
 * slips itself: it merges, groups and chunks items, streams each chunk through a reused buffer,
 * then sends beep, cut and status bytes. bitmapToPixels reduces an image to pure black or white
 * pixels, which toRasterBytes packs into a one-bit raster with a size header.
 */
package com.branotro.nrsrestaurant.printing

import androidx.compose.ui.graphics.ImageBitmap
import com.branotro.nrsrestaurant.core.models.dataClasses.ClientsPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplayClient
import com.branotro.nrsrestaurant.core.models.dataClasses.Subcategory
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.roles.ITMOnlineConfirmation
import com.branotro.nrsrestaurant.notifications.ContentFrame
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.InetSocketAddress
import java.net.Socket
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

// ── Network printing service ───────────────────────────────────────────────────

object ThermalPrintService {
    /**
     * One Mutex per printer address, created on first use and never removed here, so the map grows
     * with each distinct address.
     */
    private val mutexes = ConcurrentHashMap<String, Mutex>()

    // Runs the block under a per-printer lock; any failure yields null.
    private suspend fun <T> withMutex(key: String, block: suspend () -> T): T? =
        mutexes.computeIfAbsent(key) { Mutex() }.withLock { runCatching { block() }.getOrNull() }

    /**
     * Connects on the IO dispatcher with a 1000 ms connect timeout; a refused, unreachable or
     * timed-out connection gives null instead of throwing.
     */
    private suspend fun openSocket(address: String): Socket? =
        withContext(Dispatchers.IO) {
            runCatching { Socket().also { it.connect(InetSocketAddress(address, 9100), 1000) } }.getOrNull()
        }

    /**
     * The caller owns the returned socket and must close it; no printer lock is taken.
     */
    suspend fun openConnection(address: String): Socket? = openSocket(address)

    /** The socket to [printer] (its address, TCP 9100), or null. */
    suspend fun connect(printer: ThermalPrinter): Socket? = kotlinx.coroutines.coroutineScope { with(com.branotro.nrsrestaurant.codec.PrinterConnectRetry(printer)) { invoke() } }

    /**
     * A failed connect makes openSocket return null, so ?.close() yields null and the result is
     * false; a successful close yields Unit, which is non-null, so the result is true.
     */
    suspend fun testConnection(address: String): Boolean =
        runCatching { openSocket(address)?.close() }.getOrNull() != null

    suspend fun printOrder(
        printer: ThermalPrinter,
        receiptNumber: String,
        items: List<RetailDisplay>,
        cashierName: String = "",
        clientsPrinter: ClientsPrinter? = null,
        printHeader: Boolean = false,
        companyName: String = "",
        address: String = "",
        phone: String = "",
        printFooter: Boolean = false,
        printTotals: Boolean = false,
        printSummary: Boolean = false,
        skipFooter: Boolean = false,
        printCopy: Boolean = false,
        printTax: Boolean = false,
        tableNumber: Int? = null,
        printGrouped: Boolean = false,
        printSecondCopy: Boolean = false,
        openDrawer: Boolean = false,
    ): Unit? {
        // Returns Unit at once, without taking the lock or contacting the printer, so a caller
        // cannot tell this skip apart from a printed job.
        if (printer.isLabel && (printHeader || clientsPrinter == null)) return Unit
        // The result is Unit when the task and drawer step finish and null when either throws; a
        // non-numeric receiptNumber reaches the task as null.
        return withMutex(printer.ip) {
            ReceiptPrintTask(items, printer, clientsPrinter, companyName, address, printHeader, phone, printFooter, printTotals, printSummary, skipFooter, printCopy, printTax, tableNumber, receiptNumber.toIntOrNull(), cashierName, printGrouped, printSecondCopy).run()
            // The cash drawer on the printer's drawer port opens after the receipt (ESC p 0).
            if (openDrawer) openSocket(printer.ip)?.use { it.getOutputStream().write(byteArrayOf(0x1B, 0x70, 0x00, 0x19, 0xFA.toByte())) }
        }
    }

    suspend fun printClients(
        printer: ThermalPrinter,
        clientsPrinter: ITMOnlineConfirmation,
        userName: String,
        deviceName: String,
        ticketNumber: String,
        tableName: String,
        items: List<RetailDisplayClient>,
    ) = withMutex(printer.ip) {
        // The reconnect is bounded to 5 s; if no socket arrives in time, the job returns null and
        // nothing is printed.
        val socket = withTimeoutOrNull(5000) {
            with(com.branotro.nrsrestaurant.codec.PrinterReconnectRetry(printer)) { invoke() }
        } ?: return@withMutex null
        // The socket is closed in finally, so a failed write no longer leaves it open.
        try {
        val output = ByteArrayOutputStream()
        val sock = socket.getOutputStream()
        val input = socket.getInputStream()

        // Items with the same compact form merge into one line that keeps the first item's fields
        // with summed quantity and total, e.g. two entries of quantity 1 at 3.50 become quantity 2
        // at 7.00.
        val groupedBySubcategory = items
            .groupBy { it.toRetailDisplayCompact() }
            .map { (_, group) ->
                val department = group.first().unit
                // Keeps only characters found in the description after encoding and decoding it
                // with ContentFrame.charset, so characters the charset turns into something else
                // are generally dropped, then trims.
                val fn = department.description.filter { ch -> ch in String(department.description.toByteArray(charset = ContentFrame.charset), charset = ContentFrame.charset) }.trim()
                val st = group.sumOf { it.totalPrice }
                val sq = group.sumOf { it.quantity }
                group.first().copy(
                    unit = department.copy(description = fn),
                    totalPrice = st,
                    quantity = sq,
                )
            }
        // Items without a subcategory print untitled; the rest are grouped per department and
        // subcategory, sorted by department and then subcategory id, with null values first.
        val (sfItems, nItems) = groupedBySubcategory.partition { it.unit.subcategory == null }
        val allItems = nItems.groupBy { Pair(it.unit.department, it.unit.subcategory) }
            .toSortedMap(compareBy<Pair<Int?, Subcategory?>> { it.first }
                .thenBy { it.second?.id })
        // Example: twelve items in one subcategory form chunks of 5, 5 and 2, sent as 2, 5, 5; the
        // title rides on the last chunk sent, which holds the group's first five items.
        if (printer.reversePrint) {
            // Upside-down printers get the content in reverse order, with the header last.
            if (clientsPrinter == ITMOnlineConfirmation.Partial) {
                allItems.keys.reversed().forEach { key ->
                    val chunks = allItems[key]?.chunked(5)?.reversed() ?: return@forEach
                    chunks.forEachIndexed { index, chunk ->
                        val title = key.second?.description?.takeIf { index == chunks.lastIndex } ?: ""
                        // The continuation flag is true for every chunk except the titled one; the
                        // buffer is written and reset after each chunk, so it holds at most one
                        // chunk.
                        ContentFrame.printItems(output, chunk.map { it.toRetailDisplay() }, index < chunks.lastIndex, title, false, true)
                        sock.write(output.toByteArray()); sock.flush(); output.reset()
                    }
                }
                val plainChunks = sfItems.chunked(5).reversed()
                plainChunks.forEachIndexed { index, chunk ->
                    ContentFrame.printItems(output, chunk.map { it.toRetailDisplay() }, index < plainChunks.lastIndex, "", false, true)
                    sock.write(output.toByteArray()); sock.flush(); output.reset()
                }
            }
            // This header stays in the buffer and reaches the printer with the beep and cut bytes
            // at the end, so it prints last.
            ContentFrame.printSection(output, userName, deviceName, ticketNumber, tableName, clientsPrinter == ITMOnlineConfirmation.Partial, true)
        } else {
            // The header is not sent on its own: it leaves with the first chunk, or, if the
            // confirmation is not Partial, only with the final cut, so such slips carry the header
            // alone.
            ContentFrame.printSection(output, userName, deviceName, ticketNumber, tableName, clientsPrinter == ITMOnlineConfirmation.Partial, false)
            if (clientsPrinter == ITMOnlineConfirmation.Partial) {
                // Untitled items come first; every chunk after the first is flagged as a
                // continuation, and a subcategory title appears only on its group's first chunk.
                sfItems.chunked(5).forEachIndexed { index, chunk ->
                    ContentFrame.printItems(output, chunk.map { it.toRetailDisplay() }, index != 0, "", false, false)
                    sock.write(output.toByteArray()); sock.flush(); output.reset()
                }
                allItems.keys.forEach { key ->
                    val chunks = allItems[key]?.chunked(5) ?: return@forEach
                    chunks.forEachIndexed { index, chunk ->
                        val title = key.second?.description?.takeIf { index == 0 } ?: ""
                        ContentFrame.printItems(output, chunk.map { it.toRetailDisplay() }, index != 0, title, false, false)
                        sock.write(output.toByteArray()); sock.flush(); output.reset()
                    }
                }
            }
        }
        // beep and cutPaper only append to the buffer; their flush on a ByteArrayOutputStream
        // sends nothing, so this one write delivers both.
        if (printer.soundInPrint) { beep(output) }
        cutPaper(output)
        sock.write(output.toByteArray()); sock.flush()
        // Its value becomes the job result: Unit if the status command is written within 5 s, null
        // on timeout.
        queryStatus(sock, input, false)
        } finally {
            socket.close()
        }
    }

    /**
     * Derives a 256-bit AES key by PBKDF2 over 10000 iterations with a fresh random 16-byte salt
     * and encrypts under a random 16-byte IV; the Base64 output is ciphertext, then IV, then salt,
     * so a reader must split off the last 32 bytes. Null input or any failure gives null.
     */
    private fun encrypt(plain: String?): String? {
        if (plain == null) return null
        return runCatching {
            val iv = ByteArray(16); SecureRandom().nextBytes(iv)
            val salt = ByteArray(16); SecureRandom().nextBytes(salt)
            val ivSpec = IvParameterSpec(iv)
            val factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
            val spec = PBEKeySpec("PBKDF2_PASSWORD_PLACEHOLDER".toCharArray(), salt, 10000, 256)
            val tmp = factory.generateSecret(spec)
            val sk = SecretKeySpec(tmp.encoded, "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, sk, ivSpec)
            Base64.getEncoder().encodeToString(cipher.doFinal(plain.toByteArray(Charsets.UTF_8)) + iv + salt)
        }.getOrNull()
    }

    fun encryptValue(plain: String?): String? = encrypt(plain)

    /** Waits for the printer to take the job (status request), at most 5 s. */
    suspend fun awaitCompletion(out: OutputStream, inp: InputStream, labelPrinter: Boolean): Unit? =
        queryStatus(out, inp, labelPrinter)

    /**
     * A line feed is written ahead of the cut command in one write, and the given stream is
     * flushed.
     */
    fun cutPaper(out: OutputStream) {
        out.write(byteArrayOf(10) + byteArrayOf(0x1D, 0x56, 0x42, 0xFF.toByte())); out.flush()
    }

    fun beep(out: OutputStream) { out.write(byteArrayOf(0x1B, 0x42, 0x02, 0x02)); out.flush() }

    /**
     * Writes one of two fixed commands chosen by set and reads nothing from inp; Unit when the
     * write ends within 5 s, null otherwise.
     */
    suspend fun queryStatus(out: OutputStream, inp: InputStream, set: Boolean): Unit? =
        withTimeoutOrNull(5000) {
            val cmd = if (!set) byteArrayOf(0x1D, 0x72, 0x01.toByte()) else byteArrayOf(0x1B, 0x21, 0x3F.toByte())
            out.write(cmd); out.flush()
        }

    /**
     * Packs each row into widthBytes bytes, leftmost pixel in the highest bit; e.g. width 10 gives
     * 2 bytes per row, 16 bits of which the last 6 are padding.
     */
    fun toRasterBytes(pixels: IntArray, width: Int, height: Int): ByteArray {
        val widthBytes = (width + 7) / 8
        val raster = ByteArray(widthBytes * height)
        for (y in 0 until height) for (x in 0 until widthBytes * 8) {
            val idx = y * widthBytes + x / 8
            // A bit is set where the pixel's red channel is nonzero, so white pixels (red 255) set
            // it and black ones (red 0) leave it clear.
            raster[idx] = if (x < width && (pixels[y * width + x] shr 16 and 0xFF) != 0)
                (raster[idx].toInt() or (1 shl (7 - x % 8))).toByte() else raster[idx]
            // Padding bits past the image width are set, so after inversion they print blank.
            if (x >= width) raster[idx] = (raster[idx].toInt() or (1 shl (7 - x % 8))).toByte()
        }
        // Inverting swaps the meaning: black pixels end as 1 bits (dots) and white pixels and
        // padding as 0.
        for (i in raster.indices) raster[i] = raster[i].toInt().inv().toByte()
        // Width in bytes and height follow the fixed prefix as low byte then high byte; height 300
        // becomes 44 and 1.
        val header = byteArrayOf(0x1B, 0x61, 0x01,
            0x1D, 0x76, 0x30, 0x00,
            (widthBytes % 256).toByte(), (widthBytes / 256).toByte(),
            (height % 256).toByte(), (height / 256).toByte())
        return header + raster
    }

    /**
     * Reads height rows of the bitmap's full width from the top, so height may be smaller than the
     * bitmap's.
     */
    fun bitmapToPixels(bitmap: ImageBitmap, height: Int, reversed: Boolean): IntArray {
        val width = bitmap.width
        val pixels = IntArray(width * height)
        bitmap.readPixels(pixels, 0, 0, width, height)
        for (i in pixels.indices) {
            val a = pixels[i] shr 24; val v = pixels[i] shr 8 and 0xFF; val rgb = pixels[i] and 0xFF
            // Fully transparent pixels become white; others are black when red, green and blue sum
            // to at most 382, e.g. gray 127 sums to 381 and turns black, gray 128 sums to 384 and
            // turns white.
            pixels[i] = if (a != 0 && v + rgb + (pixels[i] shr 16 and 0xFF) <= 382) 0xFF000000.toInt() else -1
        }
        // Reversing the whole array flips both row order and pixel order within rows, turning the
        // image 180 degrees.
        return if (!reversed) pixels else pixels.reversedArray()
    }
}

/** Label printers (TSPL) print one label per line instead of an ESC/POS receipt. */
fun ThermalPrinter.isRawMode(): Boolean = isLabel

/** Printers mounted upside down get every block in reverse order. */
fun ThermalPrinter.isSerial(): Boolean = reversePrint

/** Printers that beep when a job arrives. */
fun ThermalPrinter.beepsEnabled(): Boolean = soundInPrint
