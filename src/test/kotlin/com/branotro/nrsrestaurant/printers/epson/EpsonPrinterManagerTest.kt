package com.branotro.nrsrestaurant.printers.epson

import com.branotro.nrsrestaurant.stubs.StandIn
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The second start ("ΚΕΝΤΡΙΚΟΣ ΕΚΤΥΠΩΤΗΣ", MainKt main()) connects its printer before the window
 * opens: EpsonPrinterManager reaches the printer stand-in and sends it bytes, and reports false
 * when no printer answers.
 */
class EpsonPrinterManagerTest {
    @Test
    fun connectsToThePrinter() {
        assertFalse(EpsonPrinterManager("127.0.0.6", 9100).connect())
        StandIn("PrinterStub.java", "127.0.0.6").awaitTcp("127.0.0.6", 9100).use {
            val manager = EpsonPrinterManager("127.0.0.6", 9100)
            assertTrue(manager.connect())
            assertTrue(manager.print(byteArrayOf(0x1B, 0x40) + "ΔΟΚΙΜΗ\n".toByteArray(Charsets.ISO_8859_1)))
            manager.disconnect()
        }
    }
}
