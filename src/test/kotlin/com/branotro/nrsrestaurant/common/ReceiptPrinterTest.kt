package com.branotro.nrsrestaurant.common

import com.branotro.nrsrestaurant.core.models.roles.ITMOnlineConfirmation
import com.branotro.nrsrestaurant.model.ClientsPrinter
import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.model.PluWithDepartment
import com.branotro.nrsrestaurant.model.RetailDisplayClient
import com.branotro.nrsrestaurant.model.ThermalPrinter
import com.branotro.nrsrestaurant.stubs.StandIn
import java.io.File
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Receipt and kitchen-ticket printing: the 580-pixel bitmap goes to the printer stand-in as
 * ESC/POS raster ("GS v 0") followed by the cut, for a delivery receipt with its address QR code
 * and for a handheld's kitchen ticket.
 */
class ReceiptPrinterTest {
    private val unit = PluWithDepartment(
        7, "ΚΑΦΕΣ ΦΡΕΝΤΟ", 1, null, BigDecimal("2.50"), BigDecimal("99.00"), BigDecimal("2.50"),
        BigDecimal("2.50"), false, true, false, true, true, 2, emptyList(), emptyList(), emptyList(),
        emptyList(), emptyList(), emptyMap(),
    )

    private fun ByteArray.hasRasterAndCut(): Boolean {
        // Tries every start index for the three bytes "GS v 0"; stopping at size - 2 keeps it + 2
        // in range, and an array shorter than 3 bytes gives an empty range and false.
        val raster = (0 until size - 2).any { this[it] == 0x1D.toByte() && this[it + 1] == 0x76.toByte() && this[it + 2] == 0x30.toByte() }
        // Looks for the two-byte GS V cut command anywhere in the bytes recorded for both jobs.
        val cut = (0 until size - 1).any { this[it] == 0x1D.toByte() && this[it + 1] == 0x56.toByte() }
        return raster && cut
    }

    @Test
    fun receiptAndTicketReachThePrinter() {
        // awaitTcp waits until port 9100 accepts before anything is printed; use closes the
        // process after the assertions.
        StandIn("PrinterStub.java", "127.0.0.5").awaitTcp("127.0.0.5", 9100).use { stub ->
            val printer = ThermalPrinter(1, "Κουζίνα", "127.0.0.5")
            val client = ClientsPrinter(1, "Νίκος", "Ερμού 10", "Αθήνα", "10563")
            assertTrue(runBlocking {
                ReceiptPrinter.printReceipt(printer, "Γιώργος", listOf(OrderItem(unit, BigDecimal("2"))), "DELIVERY", client)
            })
            // One unit of the product at its own price; the remaining arguments are empty, zero or
            // null.
            val line = RetailDisplayClient(unit, BigDecimal.ONE, unit.price, unit.price, null, 0, null, false, emptyList(), emptyMap(), emptyList(), emptyMap())
            assertTrue(runBlocking {
                ReceiptPrinter.printOrder(printer, ITMOnlineConfirmation.Whole, "001", "Γιώργος", "", "005", listOf(line))
            })
            // The pause gives the process time to write what it received before the file is read.
            Thread.sleep(500)
            val bytes = File(stub.out, "printers/127.0.0.5.bin").readBytes()
            assertTrue(bytes.hasRasterAndCut())
        }
    }
}
