package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.snapshots.Snapshot
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.branotro.nrsrestaurant.core.repository.RestaurantRepository
import com.branotro.nrsrestaurant.core.time.AthensTimeSource
import com.branotro.nrsrestaurant.database.FirstService
import com.branotro.nrsrestaurant.database.createDatabase
import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import com.branotro.nrsrestaurant.model.DPT
import com.branotro.nrsrestaurant.model.Discounts
import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.model.Payment
import com.branotro.nrsrestaurant.model.PluWithDepartment
import com.branotro.nrsrestaurant.platform.DatabaseFactory
import com.branotro.nrsrestaurant.server.ServerInit
import com.branotro.nrsrestaurant.stubs.StandIn
import com.branotro.nrsrestaurant.sync.SyncManager
import com.branotro.nrsrestaurant.tasks.createDataRepository
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import com.branotro.nrsrestaurant.withTempHome
import java.io.File
import java.math.BigDecimal
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * The sale screen's payments on the cash register (the ECR stand-in): a table's lines go to its
 * register table (/tableStatus's loadTable) and the tables grid, are recalled for payment
 * (/orderStatus's FetchTableJob) and paid by card; a take-away is rung up as /takeaway does and
 * paid in cash (with the change) or by card.
 */
class CardPaymentTest {
    private val unit = PluWithDepartment(
        7, "ΚΑΦΕΣ ΦΡΕΝΤΟ", 1, null, BigDecimal("1.50"), BigDecimal("99.00"), BigDecimal("1.50"),
        BigDecimal("1.50"), false, true, false, true, true, 2, emptyList(), emptyList(), emptyList(),
        emptyList(), emptyList(), emptyMap(),
    )

    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(100) { if (condition()) return; Thread.sleep(100) }
        throw AssertionError(what)
    }

    /** The sale screen over a first-start database, both register links on the stand-in at [ip]. */
    private fun withSaleScreen(ip: String, block: (OrderViewModel, StandIn) -> Unit) = withTempHome { home ->
        StandIn("EcrStub.java", ip).awaitTcp(ip, 8000).use { ecr ->
            createDatabase(FirstService())
            val driver = DatabaseFactory().createDatabase()
            val store = PreferenceDataStoreFactory.create(produceFile = { File(home, "settings.preferences_pb") })
            val manager = SyncManager()
            val server = ServerInit()
            startKoin {
                modules(module {
                    single { manager }
                    single { server }
                    single { AthensTimeSource() }
                    single { RestaurantRepository(createDataRepository(driver), get(), store) }
                    single { RestaurantViewModel(createDataRepository(driver), manager) }
                })
            }
            try {
                manager.socket = Socket().apply { connect(InetSocketAddress(ip, 8000), 5000); soTimeout = 300 }
                server.openEcr(ip)
                val vm = OrderViewModel(org.koin.core.context.GlobalContext.get().get())
                runBlocking { vm.repository.saveDepartment(DPT(1, "ΚΑΦΕΔΕΣ", available = true)) }
                block(vm, ecr)
            } finally {
                stopKoin()
            }
        }
    }

    @Test
    fun tableLinesReachTheRegisterAndComeBackForCardPayment() = withSaleScreen("127.0.0.81") { vm, ecr ->
        vm.setTableId(5)
        // Nothing on table 5 of the register: the recall is refused and the failed-card message shows.
        vm.submitOrder("G/3.00//1/1/")
        waitFor("failed-card message") { vm.cardFailureMessage().isNotBlank() }
        assertTrue(vm.warning)
        vm.noteEntry = ""
        vm.warning = false
        vm.cancelcardpayment()

        // The new lines go to the register's table 5 and its stored lines (the tables grid).
        vm.addItem(OrderItem(unit, BigDecimal("2")))
        runBlocking { vm.sendTable() }
        assertTrue(File(ecr.out, "ecr-state.txt").readText().contains("balance 3.00"))
        assertEquals(1, runBlocking { vm.repository.getTableFlow(5).first() }.plus.size)
        Snapshot.sendApplyNotifications()
        waitFor("table total") { vm.otherTotals().value.first { it.label == "total" }.amount.compareTo(BigDecimal("3.00")) == 0 }

        // Cash in part (no card progress dialog), parked again; recalled, the card pays the rest: a receipt of table 5, the table emptied.
        vm.submitOrder("5/1/1.00///")
        assertTrue(!vm.cardPaymentInProgress())
        waitFor("cash part") { Regex("table 5 .*balance 2.00").containsMatchIn(File(ecr.out, "ecr-state.txt").readText()) }
        // What is left shows on the grid (the stored table) and on the screen and pay dialog (the totals).
        waitFor("rest stored") { runBlocking { vm.repository.getTableFlow(5).first() }.plus.sumOf { it.amount }.compareTo(BigDecimal("2.00")) == 0 }
        Snapshot.sendApplyNotifications()
        waitFor("rest shown") { vm.otherTotals().value.first { it.label == "balance" }.amount.compareTo(BigDecimal("2.00")) == 0 }
        vm.submitOrder("G/2.00//1/1/")
        waitFor("table paid") { vm.orderItems.isEmpty() && !vm.cardPaymentInProgress() }
        assertEquals("", vm.cardFailureMessage())
        val journal = File(ecr.out, "ecr-journal.txt").readText()
        assertTrue(journal, journal.contains("ΤΡΑΠΕΖΙ 5") && Regex("ΠΛΗΡΩΜΗ 5/1\\s+-1.00").containsMatchIn(journal) && Regex("G\\s+2.00").containsMatchIn(journal))
        assertTrue(runBlocking { vm.repository.getTableFlow(5).first() }.plus.isEmpty())

        // Refused by the register (a receipt open), the send leaves the request queue for the handhelds.
        val server = org.koin.core.context.GlobalContext.get().get<ServerInit>()
        vm.addItem(OrderItem(unit, BigDecimal("2")))
        runBlocking { server.sendCommand("z/5/d//") }
        assertTrue(runCatching { runBlocking { vm.sendTable() } }.isFailure)
        assertTrue(server.requestQueue.isEmpty())
        // Cancelled while a handheld's request holds the queue's head, the send leaves the queue too.
        server.requestQueue.add(99)
        runBlocking { kotlinx.coroutines.withTimeoutOrNull(1000) { vm.sendTable() } }
        assertEquals(listOf(99), server.requestQueue.toList())
        server.requestQueue.remove(99)
        // A refused cash payment opens no card-terminal picker.
        vm.submitOrder("5/1/3.00///")
        Thread.sleep(2000)
        assertTrue(!vm.warning && vm.cardFailureMessage().isEmpty())
    }

    /** A restored queue paid in full leaves the queues (the handhelds' /events/queues list). */
    @Test
    fun restoredQueuePaidInFullLeavesTheQueues() = withSaleScreen("127.0.0.86") { vm, _ ->
        runBlocking { vm.repository.saveQueue(com.branotro.nrsrestaurant.model.Queues(0, listOf(OrderItem(unit, BigDecimal("2"))), com.branotro.nrsrestaurant.model.ClientsPrinter(0), 0L, "")) }
        vm.setSelectedIndex(-1)
        vm.restoreState(runBlocking { vm.repository.getQueuesFlow().first().single() })
        vm.tableList.add(Payment(command = "5/1", amount = "3.00"))
        vm.printReceipt()
        val server = org.koin.core.context.GlobalContext.get().get<ServerInit>()
        waitFor("queue removed") { runBlocking { server.repository.observeQueues().first() }.isEmpty() }
    }

    @Test
    fun takeAwayPaidInCashAndByCardEndsInReceipts() = withSaleScreen("127.0.0.82") { vm, ecr ->
        val journal = File(ecr.out, "ecr-journal.txt")
        vm.addItem(OrderItem(unit, BigDecimal("4")))
        vm.tableList.add(Payment(command = "5/1", amount = "30.00"))
        waitFor("change shown") {
            Snapshot.sendApplyNotifications()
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

        // Split, with the sale's 10% discount on the register: a card part leaves the receipt open,
        // the cash rest closes it: one receipt with both.
        vm.addItem(OrderItem(unit, BigDecimal("4")))
        vm.addDiscount(Discounts(BigDecimal("10"), 0, 0))
        vm.submitOrder("G/2.00//1/1/")
        waitFor("card part counted") { vm.tableList.size == 1 && !vm.cardPaymentInProgress() }
        vm.tableList.add(Payment(command = "5/1", amount = "3.40"))
        vm.printReceipt()
        waitFor("split receipt") {
            val receipt = journal.readText().substringAfterLast("ΑΠΟΔΕΙΞΗ")
            listOf("ΕΚΠΤΩΣΗ\\s+-0.60", "ΣΥΝΟΛΟ\\s+5.40", "G\\s+2.00", "5/1\\s+3.40").all { Regex(it).containsMatchIn(receipt) }
        }
        waitFor("sale cleared") { vm.lineItems.isEmpty() }

        // A line discount of more than two decimals (a third off) goes to the register rounded to cents.
        vm.addItem(OrderItem(unit, BigDecimal("2"), discounts = listOf(Discounts(BigDecimal("33.333"), 0, 0))))
        vm.submitOrder("5/1/0.00///")
        waitFor("discounted receipt") { Regex("ΕΚΠΤΩΣΗ\\s+-1.00").containsMatchIn(journal.readText().substringAfterLast("ΑΠΟΔΕΙΞΗ")) }
    }
}
