package com.branotro.nrsrestaurant.viewmodel

import com.branotro.nrsrestaurant.common.printReceipt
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
 * The order ticket the view models print for a table's order (PrintReceiptLambda,
 * SyncOrdersLambda): numbered order, waiter and table, sent to the printer stand-in and cut.
 */
class OrderTicketTest {
    private val unit = PluWithDepartment(
        7, "ΚΑΦΕΣ ΦΡΕΝΤΟ", 1, null, BigDecimal("2.50"), BigDecimal("99.00"), BigDecimal("2.50"),
        BigDecimal("2.50"), false, true, false, true, true, 2, emptyList(), emptyList(), emptyList(),
        emptyList(), emptyList(), emptyMap(),
    )

    @Test
    fun orderTicketReachesThePrinter() {
        StandIn("PrinterStub.java", "127.0.0.6").awaitTcp("127.0.0.6", 9100).use { stub ->
            val printer = ThermalPrinter(2, "Μπαρ", "127.0.0.6")
            // Quantity 2 at the unit price 2.50 matches the 5.00 passed next.
            val line = RetailDisplayClient(unit, BigDecimal("2"), unit.price, BigDecimal("5.00"), null, 0, null, false, emptyList(), emptyMap(), emptyList(), emptyMap())
            assertTrue(runBlocking {
                printReceipt(printer, "Γιώργος", listOf(line), "007", tableName = "Μαρία", isOrderTicket = true)
            })
            Thread.sleep(500)
            val bytes = File(stub.out, "printers/127.0.0.6.bin").readBytes()
            // The range stops one short so that bytes[it + 1] stays in bounds. An empty or
            // one-byte file yields no match.
            val cut = (0 until bytes.size - 1).any { bytes[it] == 0x1D.toByte() && bytes[it + 1] == 0x56.toByte() }
            assertTrue(cut)
        }
    }
}
