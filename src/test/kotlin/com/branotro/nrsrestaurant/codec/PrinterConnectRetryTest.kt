package com.branotro.nrsrestaurant.codec

import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.printing.PluMapper
import com.branotro.nrsrestaurant.printing.ThermalPrintService
import com.branotro.nrsrestaurant.stubs.StandIn
import java.io.File
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The printer socket retries (PrinterConnectRetry, every 100 ms within the 5 s of the print job): a
 * ticket sent while the printer is still coming up reaches it once it accepts on TCP 9100.
 */
class PrinterConnectRetryTest {
    @Test
    fun ticketReachesAPrinterThatComesUpLate() {
        // The printer stand-in is started but not waited for: the first connects are refused.
        StandIn("PrinterStub.java", "127.0.0.52").use { stub ->
            val line = PLUTable("ΣΟΥΒΛΑΚΙ", 13, 1, BigDecimal("7.00"), BigDecimal("3.50"), BigDecimal("2"), null)
            val item = RetailDisplay(PluMapper.toPluWithDepartment(line), BigDecimal("2"), BigDecimal("3.50"), BigDecimal("7.00"))
            runBlocking {
                ThermalPrintService.printOrder(ThermalPrinter(1, "ΚΟΥΖΙΝΑ", "127.0.0.52"), "12", listOf(item), "ΧΕΙΡ. 01", printHeader = true)
            }
            val bin = File(stub.out, "printers/127.0.0.52.bin")
            repeat(25) { if (!bin.exists()) Thread.sleep(200) }
            val bytes = bin.readBytes()
            assertTrue((0 until bytes.size - 1).any { bytes[it] == 0x1D.toByte() && bytes[it + 1] == 0x56.toByte() })
        }
    }
}
