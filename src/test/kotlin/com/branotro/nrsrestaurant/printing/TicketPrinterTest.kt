/*
 * Prints tickets through TicketPrinter to PrinterStub.java printers on loopback addresses. It then
 * reads the text files the stub writes under its out folder, one per printer address. The first
 * test sends a price list to .6 and a receipt copy to .7, and checks each file for its own job's
 * words and for the status query. The second sends an addition ticket and a clients slip to .8,
 * and checks the client's details.
 */
package com.branotro.nrsrestaurant.printing

import com.branotro.nrsrestaurant.core.models.dataClasses.ClientsPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplayClient
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.stubs.StandIn
import java.io.File
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The server's PLU price list and receipt tickets (006 server jobs' TicketPrinter) printed through
 * the program's ESC/POS blocks to two network printers (stubs/PrinterStub.java): each job lands on its
 * own printer, with the printer's status query answered.
 */
class TicketPrinterTest {
    @Test
    fun priceListAndReprintGoToTheirPrinters() {
        // Only .7 is awaited before printing starts.
        StandIn("PrinterStub.java", "127.0.0.6", "127.0.0.7").awaitTcp("127.0.0.7", 9100).use { stub ->
            val bar = ThermalPrinter(id = 1, name = "Bar", ip = "127.0.0.6")
            val kitchen = ThermalPrinter(id = 2, name = "Kitchen", ip = "127.0.0.7")
            // One product at 2.50. Its price fills both price arguments of the ticket line below.
            val line = PLUTable("ΦΡΑΠΕ", 1, 1, BigDecimal("2.50"), BigDecimal("2.50"), BigDecimal.ONE, null)
            val client = RetailDisplayClient(
                PluMapper.toPluWithDepartment(line), BigDecimal.ONE, line.price, line.price, null, 0, null, false,
                emptyList(), emptyList(), emptyMap(), emptyList(), emptyMap()
            )
            runBlocking {
                TicketPrinter.printTicket(bar, "ΤΙΜΟΚΑΤΑΛΟΓΟΣ", listOf(client), null, isPlu = true)
                // The copy is checked for ΤΡΑΠΕΖΙ: 7, so the 7 passed here must print as its
                // table.
                TicketPrinter.print(kitchen, "ΑΠΟΔΕΙΞΗ", listOf(client), null, "ΣΑΛΑ", false, 7, null)
            }
            // Gives the stub a second to write both jobs to its files before they are read.
            Thread.sleep(1000)
            val barJobs = File(stub.out, "printers/127.0.0.6.txt").readText()
            val kitchenJobs = File(stub.out, "printers/127.0.0.7.txt").readText()
            assertTrue(barJobs, barJobs.contains("ΤΙΜΟΚΑΤΑΛΟΓΟΣ") && barJobs.contains("ΦΡΑΠΕ"))
            assertTrue(kitchenJobs, kitchenJobs.contains("ΑΝΤΙΓΡΑΦΟ") && kitchenJobs.contains("ΤΡΑΠΕΖΙ: 7"))
            // The kitchen file must report the status query the stub answered.
            assertTrue(kitchenJobs.contains("1 status queries"))
        }
    }

    /** The addition ticket of a delivery order and the clients slip, both with the client's details. */
    @Test
    fun additionAndClientsTickets() {
        StandIn("PrinterStub.java", "127.0.0.8").awaitTcp("127.0.0.8", 9100).use { stub ->
            val printer = ThermalPrinter(id = 3, name = "Delivery", ip = "127.0.0.8")
            val client = ClientsPrinter(id = 1, name = "ΠΑΠΑΔΟΠΟΥΛΟΣ", address = "ΕΡΜΟΥ 5", city = "ΑΘΗΝΑ")
            runBlocking {
                TicketPrinter.printTicket(
                    printer = printer, waiter = "ΓΙΩΡΓΟΣ", display = listOf("ΣΟΥΒΛΑΚΙ"), content = client,
                    isAddition = true, needRedirect = true, orderNumber = 12
                )
                // Same printer, waiter, line and client as the addition ticket, so both jobs land
                // in 127.0.0.8.txt.
                TicketPrinter.print(printer, "ΓΙΩΡΓΟΣ", listOf("ΣΟΥΒΛΑΚΙ"), client, true, true, true, false)
            }
            Thread.sleep(1000)
            val jobs = File(stub.out, "printers/127.0.0.8.txt").readText()
            // The addition ticket must carry ΠΡΟΣΘΗΚΗ, the order number 12 passed above, and the
            // text maps.
            assertTrue(jobs, jobs.contains("ΠΡΟΣΘΗΚΗ") && jobs.contains("ΠΑΡΑΓΓΕΛΙΑ: 12") && jobs.contains("maps"))
            assertTrue(jobs, jobs.contains("ΣΕ ΑΝΑΜΟΝΗ") && jobs.contains("ΕΡΜΟΥ 5"))
        }
    }
}
