/*
 * Checks that ThermalPrintService.printClients prints the ticket's column heading once, ahead of
 * the first item line, on a ticket long enough to need more than one chunk. A thread accepts one
 * connection on the printer address and copies every byte it reads into a shared buffer until the
 * stream ends. The test then joins that thread and decodes the buffer.
 */
package com.branotro.nrsrestaurant.printing

import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplayClient
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.roles.ITMOnlineConfirmation
import com.branotro.nrsrestaurant.notifications.ContentFrame
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A ticket printed through ThermalPrintService.printClients on a printer that is not upside down:
 * the column line heads the first chunk of lines, and the later chunks (more than five lines) go
 * on without it, as on upside-down printers and on the receipts.
 */
class PrintSlipsTest {
    @Test
    fun ticketColumnLineHeadsTheFirstChunk() = runBlocking {
        val address = "127.0.0.57"
        val received = ByteArrayOutputStream()
        // The ThermalPrinter passed below points at this same address, so the service's connection
        // on port 9100 lands on this socket.
        val server = ServerSocket(9100, 10, InetAddress.getByName(address))
        val listener = thread {
            server.accept().use { socket ->
                val input = socket.getInputStream()
                val buffer = ByteArray(4096)
                while (true) {
                    // A failed read counts as end of stream, so a reset connection ends the loop.
                    val n = runCatching { input.read(buffer) }.getOrDefault(-1)
                    if (n < 0) break
                    // The buffer is locked because the test thread reads it too, once the print
                    // call returns.
                    synchronized(received) { received.write(buffer, 0, n) }
                }
            }
        }
        // Seven lines make the ticket run past five lines, so later chunks follow the first.
        val lines = (1..7).map { i ->
            val plu = PLUTable("ΕΙΔΟΣ $i", i, 1, BigDecimal("2.00"), BigDecimal("2.00"), BigDecimal.ONE, null)
            PluMapper.toRetailDisplayClient(plu)
        }
        ThermalPrintService.printClients(
            ThermalPrinter(1, "ΚΟΥΖΙΝΑ", address), ITMOnlineConfirmation.Partial,
            "ΧΕΙΡ. 01", "", "007", "ΤΡΑΠΕΖΙ 7", lines,
        )
        // Waits at most ten seconds for the service to close its connection. If the connection
        // stays open, the test goes on with the bytes that have arrived.
        listener.join(10_000)
        server.close()
        val text = String(synchronized(received) { received.toByteArray() }, ContentFrame.charset)
        val column = "ΠΟΣ. ΕΙΔΟΣ"
        // Exactly one heading: the later chunks must not repeat it.
        assertEquals(1, Regex(Regex.escape(column)).findAll(text).count())
        val firstLine = text.indexOf("x ΕΙΔΟΣ 1")
        assertTrue(firstLine >= 0)
        assertTrue(text.indexOf(column) < firstLine)
    }
}
