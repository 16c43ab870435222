/*
 * Talks to the EcrStub.java register program, which StandIn starts on a loopback address at port
 * 8000. Each test uses its own address. The reply helper wraps a command with buildFrame,
 * exchanges it under the SyncManager mutex and decodes the answer with greekCharset. The second
 * test builds the program's repository on a fresh database with the manager and registers it in
 * Koin. It then sets the register address and waits for the checkout state to move from Idle to
 * Homepage once the manager starts.
 */
package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.common.buildFrame
import com.branotro.nrsrestaurant.common.exchange
import com.branotro.nrsrestaurant.common.greekCharset
import com.branotro.nrsrestaurant.common.parseError
import com.branotro.nrsrestaurant.stubs.StandIn
import java.math.BigDecimal
import java.net.InetSocketAddress
import java.net.Socket
import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState
import com.branotro.nrsrestaurant.database.FirstService
import com.branotro.nrsrestaurant.database.createDatabase
import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import com.branotro.nrsrestaurant.platform.DatabaseFactory
import com.branotro.nrsrestaurant.tasks.createDataRepository
import java.nio.file.Files
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.sync.withLock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * The cash-register link of SyncManager, as the handhelds' requests use it: under the manager's
 * mutex, a table is opened, a sale line sent and parked, and the table balance read back
 * (QuoteFetchHandler's z/5/i/), against the ECR stand-in.
 */
class EcrLinkTest {
    /**
     * The identity transform `{ it }` returns the raw reply bytes, which are decoded here.
     */
    private fun SyncManager.reply(command: String): String = runBlocking {
        mutex.withLock { String(exchange(buildFrame(command)) { it }, greekCharset) }
    }

    @Test
    fun tableSaleThroughTheLink() {
        StandIn("EcrStub.java", "127.0.0.12").awaitTcp("127.0.0.12", 8000).use {
            val manager = SyncManager()
            manager.socket = Socket().apply { connect(InetSocketAddress("127.0.0.12", 8000), 5000); soTimeout = 300 }
            // This exchange runs without the mutex, and parseError returns null when the reply
            // reports no error.
            assertNull(parseError(runBlocking { manager.exchange(buildFrame("1/3/")) { it } }))
            manager.reply("z/5/o/007/")
            manager.reply("3/S/ΚΑΦΕΣ//2/1.50/1/1/")
            manager.reply("z/5/c/")
            // The first nine characters are dropped and the rest is split on '/'. The fourth field
            // must equal 3.00 for the one sale line parked on table 007.
            val info = manager.reply("z/5/i/007/").drop(9).split("/")
            assertEquals(BigDecimal("3.00"), BigDecimal(info[3]))
        }
    }

    /** The sale screens show the idle message until the link to the register (address from the settings) is up. */
    @Test
    fun screensLeaveTheIdleMessageOnceTheRegisterAnswers() {
        // user.home points to a temporary folder while the database is created, and it is restored
        // in the finally block.
        val home = Files.createTempDirectory("home").toFile()
        val previous = System.getProperty("user.home")
        System.setProperty("user.home", home.path)
        StandIn("EcrStub.java", "127.0.0.14").awaitTcp("127.0.0.14", 8000).use {
            createDatabase(FirstService())
            val manager = SyncManager()
            val repository = RestaurantViewModel(createDataRepository(DatabaseFactory().createDatabase()), manager)
            // Koin holds the repository itself.
            startKoin { modules(module { single { repository } }) }
            try {
                runBlocking { repository.setEcrIp("127.0.0.14") }
                // Before the manager starts, the sale screens are still in the Idle state.
                assertEquals(ScreenState.Idle, repository.getCheckoutStateFlow().value)
                manager.start()
                // This waits up to 20 seconds for the first Homepage state, and it throws if the
                // link never comes up.
                runBlocking { withTimeout(20_000) { repository.getCheckoutStateFlow().first { it == ScreenState.Homepage } } }
            } finally {
                // The manager is reset and Koin stopped even after a timeout, so later tests start
                // clean.
                manager.reset()
                stopKoin()
                System.setProperty("user.home", previous)
            }
        }
    }
}
