package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.common.buildFrame
import com.branotro.nrsrestaurant.common.exchange
import com.branotro.nrsrestaurant.database.FirstService
import com.branotro.nrsrestaurant.database.createDatabase
import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.model.PluWithDepartment
import com.branotro.nrsrestaurant.platform.DatabaseFactory
import com.branotro.nrsrestaurant.stubs.StandIn
import com.branotro.nrsrestaurant.sync.SyncManager
import com.branotro.nrsrestaurant.tasks.createDataRepository
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import java.io.File
import java.math.BigDecimal
import java.net.InetSocketAddress
import java.net.Socket
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.branotro.nrsrestaurant.core.repository.RestaurantRepository
import com.branotro.nrsrestaurant.core.time.AthensTimeSource
import com.branotro.nrsrestaurant.model.DPT
import com.branotro.nrsrestaurant.model.Payment
import com.branotro.nrsrestaurant.server.ServerInit

/**
 * Card payment of a sale (the card-terminal dialog's "G/amount//terminal/print/"): it goes to the
 * cash register through SyncManager; a refusal reopens the terminal picker with the failed-card
 * message, an accepted payment closes the receipt and clears the sale.
 */
class CardPaymentTest {
    private val unit = PluWithDepartment(
        7, "ΚΑΦΕΣ ΦΡΕΝΤΟ", 1, null, BigDecimal("1.50"), BigDecimal("99.00"), BigDecimal("1.50"),
        BigDecimal("1.50"), false, true, false, true, true, 2, emptyList(), emptyList(), emptyList(),
        emptyList(), emptyList(), emptyMap(),
    )

    private fun SyncManager.send(command: String) = runBlocking { mutex.withLock { exchange(buildFrame(command)) { it } } }

    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(100) { if (condition()) return; Thread.sleep(100) }
        throw AssertionError(what)
    }

    @Test
    fun cardPaymentThroughTheRegister() {
        val home = Files.createTempDirectory("home").toFile()
        val previous = System.getProperty("user.home")
        System.setProperty("user.home", home.path)
        StandIn("EcrStub.java", "127.0.0.81").awaitTcp("127.0.0.81", 8000).use { ecr ->
            createDatabase(FirstService())
            val manager = SyncManager()
            startKoin { modules(module { single { manager } }) }
            try {
                manager.socket = Socket().apply { connect(InetSocketAddress("127.0.0.81", 8000), 5000); soTimeout = 300 }
                val vm = OrderViewModel(RestaurantViewModel(createDataRepository(DatabaseFactory().createDatabase()), manager))
                vm.setTableId(5)
                vm.addItem(OrderItem(unit, BigDecimal("2")))

                // Nothing open on the register: refused, the failed-card message shows and the picker opens again.
                vm.submitOrder("G/3.00//1/1/")
                waitFor("failed-card message") { vm.cardFailureMessage().isNotBlank() }
                assertTrue(vm.warning)
                assertEquals(1, vm.lineItems.size)
                vm.noteEntry = ""
                vm.warning = false

                // Table 5 recalled for payment on the register: the card pays it and the sale is cleared.
                listOf("1/1/", "z/5/o/005/", "3/S/ΚΑΦΕΣ ΦΡΕΝΤΟ//2/1.50/1/1/", "z/5/c/", "z/5/f/005//").forEach { manager.send(it) }
                vm.submitOrder("G/3.00//1/1/")
                waitFor("sale cleared") { vm.lineItems.isEmpty() && !vm.cardPaymentInProgress() }
                assertEquals("", vm.cardFailureMessage())
                val journal = File(ecr.out, "ecr-journal.txt").readText()
                assertTrue(journal, Regex("G\\s+3.00").containsMatchIn(journal))
            } finally {
                stopKoin()
                System.setProperty("user.home", previous)
            }
        }
    }

    /**
     * A take-away sale (no table) is rung up on the register as the handhelds' /takeaway does:
     * paid in cash (30.00 on 6.00) its receipt closes with the change shown; paid by card the
     * G/ payment closes it.
     */
    @Test
    fun takeAwayPaidInCashAndByCardEndsInReceipts() {
        val home = Files.createTempDirectory("home").toFile()
        val previous = System.getProperty("user.home")
        System.setProperty("user.home", home.path)
        StandIn("EcrStub.java", "127.0.0.82").awaitTcp("127.0.0.82", 8000).use { ecr ->
            createDatabase(FirstService())
            val driver = DatabaseFactory().createDatabase()
            val store = PreferenceDataStoreFactory.create(produceFile = { File(home, "settings.preferences_pb") })
            val server = ServerInit()
            startKoin {
                modules(module {
                    single { SyncManager() }
                    single { server }
                    single { AthensTimeSource() }
                    single { RestaurantRepository(createDataRepository(driver), get(), store) }
                })
            }
            try {
                server.openEcr("127.0.0.82")
                val vm = OrderViewModel(RestaurantViewModel(createDataRepository(driver), org.koin.core.context.GlobalContext.get().get()))
                runBlocking { vm.repository.saveDepartment(DPT(1, "ΚΑΦΕΔΕΣ", available = true)) }
                val journal = File(ecr.out, "ecr-journal.txt")

                vm.addItem(OrderItem(unit, BigDecimal("4")))
                vm.tableList.add(Payment(command = "5/1", amount = "30.00"))
                waitFor("change shown") {
                    androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
                    vm.otherTotals().value.first { it.label == "change" }.amount == BigDecimal("24.00")
                }
                vm.printReceipt()
                waitFor("cash receipt") { journal.exists() && journal.readText().contains("ΡΕΣΤΑ 24.00") }
                waitFor("sale cleared") { vm.lineItems.isEmpty() }

                vm.addItem(OrderItem(unit, BigDecimal("2")))
                vm.submitOrder("G/3.00//1/1/")
                waitFor("card receipt") { Regex("G\\s+3.00").containsMatchIn(journal.readText()) }
                waitFor("sale cleared") { vm.lineItems.isEmpty() && !vm.cardPaymentInProgress() }
                assertEquals("", vm.cardFailureMessage())
            } finally {
                stopKoin()
                System.setProperty("user.home", previous)
            }
        }
    }
}
