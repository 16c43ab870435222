package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.common.buildFrame
import com.branotro.nrsrestaurant.common.exchange
import com.branotro.nrsrestaurant.common.greekCharset
import com.branotro.nrsrestaurant.stubs.StandIn
import java.io.File
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The confirm of the receipt-cancel dialog (ui/CancelReceiptDialogContent: action 0 with the typed
 * receipt number) goes to the cash register as its cancel command through SyncManager.runAction:
 * the open receipt is voided and written to the register's journal; with no receipt open the
 * register's error comes back as an exception.
 */
class CancelReceiptCommandTest {
    private fun SyncManager.reply(command: String): String = runBlocking {
        mutex.withLock { String(exchange(buildFrame(command)) { it }, greekCharset) }
    }

    @Test
    fun cancelVoidsTheOpenReceipt() {
        StandIn("EcrStub.java", "127.0.0.31").awaitTcp("127.0.0.31", 8000).use { ecr ->
            val manager = SyncManager()
            manager.socket = Socket().apply { connect(InetSocketAddress("127.0.0.31", 8000), 5000); soTimeout = 300 }
            manager.reply("z/5/d//")
            manager.reply("3/S/ΚΑΦΕΣ//2/1.50/1/1/")
            runBlocking { manager.runAction(0, "125", null) }
            // The register is idle again (state 1) and its journal holds the void of the 3.00 receipt.
            assertEquals("1", manager.reply("z/5/S/").drop(9).split("/")[1])
            assertTrue(File(ecr.out, "ecr-journal.txt").readText().contains("ΑΚΥΡΩΣΗ ΑΠΟΔΕΙΞΗΣ 3.00"))
            // Nothing is open any more, so a second cancel is refused by the register.
            val refused = runCatching { runBlocking { manager.runAction(1, null, 3) } }
            assertTrue(refused.isFailure)
        }
    }
}
