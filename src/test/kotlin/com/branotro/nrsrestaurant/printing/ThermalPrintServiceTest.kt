package com.branotro.nrsrestaurant.printing

import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.notifications.ContentFrame
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * An order printed through ThermalPrintService reaches the printer at its address on TCP 9100 as
 * ESC/POS: the line in the Greek code page, then the paper cut (GS V B).
 */
class ThermalPrintServiceTest {
    /**
     * True when part occurs at some offset. When fewer bytes arrived than part holds, the range is
     * empty and the result is false.
     */
    private fun ByteArray.contains(part: ByteArray): Boolean =
        (0..size - part.size).any { i -> part.indices.all { this[i + it] == part[it] } }

    @Test
    fun orderReachesThePrinter() = runBlocking {
        val address = "127.0.0.6"
        val received = ByteArrayOutputStream()
        val printer = ServerSocket(9100, 10, InetAddress.getByName(address))
        val listener = thread {
            printer.accept().use { socket ->
                // The status query (GS r 1) is answered "paper ok", as the printer stand-in does.
                val input = socket.getInputStream()
                val buffer = ByteArray(4096)
                while (true) {
                    val n = runCatching { input.read(buffer) }.getOrDefault(-1)
                    if (n < 0) break
                    received.write(buffer, 0, n)
                    // The whole buffer is searched after each read, so a query split across two
                    // reads is still found.
                    if (received.toByteArray().contains(byteArrayOf(0x1D, 0x72, 0x01))) socket.getOutputStream().write(0)
                }
            }
        }
        val line = PLUTable("ΣΟΥΒΛΑΚΙ", 13, 1, BigDecimal("7.00"), BigDecimal("3.50"), BigDecimal("2"), null)
        val item = RetailDisplay(PluMapper.toPluWithDepartment(line), BigDecimal("2"), BigDecimal("3.50"), BigDecimal("7.00"))
        val result = ThermalPrintService.printOrder(
            ThermalPrinter(1, "ΚΟΥΖΙΝΑ", address), "12", listOf(item), "ΧΕΙΡ. 01", printHeader = true
        )
        // Waits up to ten seconds for the service to close its connection.
        listener.join(10_000)
        printer.close()
        // printOrder only has to return non-null; its value is not checked further.
        assertNotNull(result)
        val bytes = received.toByteArray()
        // The name is encoded with ContentFrame.charset, so it matches only if the service encodes
        // with the same charset.
        assertTrue(bytes.contains("ΣΟΥΒΛΑΚΙ".toByteArray(ContentFrame.charset)))
        assertTrue(bytes.contains(byteArrayOf(0x1D, 0x56, 0x42)))
    }
}
