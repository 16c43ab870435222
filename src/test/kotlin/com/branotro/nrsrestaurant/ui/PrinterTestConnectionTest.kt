package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import com.branotro.nrsrestaurant.model.ThermalPrinter
import com.branotro.nrsrestaurant.stubs.StandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Settings, printers: the edit dialog's connection test (PrinterStatusRefresh, run when its test
 * button raises the flag) marks the printer connected when a printer answers at the typed IP, and
 * not connected when none does.
 */
class PrinterTestConnectionTest {
    @Test
    fun connectionTestOfTheTypedAddress() {
        StandIn("PrinterStub.java", "127.0.0.83").awaitTcp("127.0.0.83", 9100).use {
            val printer = mutableStateOf<ThermalPrinter?>(ThermalPrinter(1, "ΚΟΥΖΙΝΑ", "127.0.0.83"))
            val ip = mutableStateOf(TextFieldValue("127.0.0.83"))
            val testing = mutableStateOf(true)
            runBlocking { PrinterStatusRefresh(ip, printer, testing) }
            assertTrue(printer.value!!.connected)
            assertFalse(testing.value)

            ip.value = TextFieldValue("127.0.0.84")
            testing.value = true
            runBlocking { PrinterStatusRefresh(ip, printer, testing) }
            assertFalse(printer.value!!.connected)
            assertFalse(testing.value)
        }
    }
}
