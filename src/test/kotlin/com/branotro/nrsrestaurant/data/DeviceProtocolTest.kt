package com.branotro.nrsrestaurant.data

import com.branotro.nrsrestaurant.server.ServerInit
import com.branotro.nrsrestaurant.stubs.StandIn
import java.math.BigDecimal
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A table sale on the cash register through the program's framed protocol (encodeCommand,
 * exchangeFrame, parseErrorCode) against the ECR stand-in (stubs/EcrStub.java): the table keeps its
 * lines and balance, is then recalled and paid, and the X report answers from what was sold.
 */
class DeviceProtocolTest {
    private fun reply(init: ServerInit, command: String): String = runBlocking {
        String(exchangeFrame(init, encodeCommand(command)) { it }, greekCharset)
    }

    @Test
    fun tableSaleBalanceAndReport() {
        StandIn("EcrStub.java", "127.0.0.11").awaitTcp("127.0.0.11", 8000).use {
            val init = ServerInit()
            init.connection = Socket().apply { connect(InetSocketAddress("127.0.0.11", 8000), 5000); soTimeout = 300 }
            assertNull(parseErrorCode(runBlocking { exchangeFrame(init, encodeCommand("1/3/")) { it } }))
            reply(init, "z/5/o/005/")
            reply(init, "3/S/ΚΑΦΕΣ//2/1.50/1/1/")
            reply(init, "z/5/c/")
            // z/5/i/: /cashier/openings/balance/lines/voids/
            val info = reply(init, "z/5/i/005/").drop(9).split("/")
            assertEquals(3, info[1].toInt())
            assertEquals(BigDecimal("3.00"), BigDecimal(info[3]))
            reply(init, "z/5/f/005/")
            val before = reply(init, "z/5/S/").drop(9).split("/")
            assertEquals("2", before[1])
            assertEquals(5, before[2].toInt())
            assertEquals(BigDecimal("3.00"), before[4].toBigDecimal())
            reply(init, "5/1/0///")
            assertEquals(BigDecimal("0.00"), reply(init, "z/5/S/").drop(9).split("/")[4].toBigDecimal())
            // X report: /z/receipts/sales/cash/...
            val report = reply(init, "x/6/01/01/").drop(9).split("/")
            assertEquals(1, report[2].toInt())
            assertEquals(BigDecimal("3.00"), BigDecimal(report[3]))
            assertTrue(java.io.File(it.out, "ecr-journal.txt").readText().contains("ΚΑΦΕΣ"))
            init.connection.close()
        }
    }
}
