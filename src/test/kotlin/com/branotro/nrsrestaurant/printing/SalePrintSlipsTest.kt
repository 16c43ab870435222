package com.branotro.nrsrestaurant.printing

import com.branotro.nrsrestaurant.common.ReceiptPrinter
import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import com.branotro.nrsrestaurant.model.ClientsPrinter
import com.branotro.nrsrestaurant.model.DPT
import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.model.PluWithDepartment
import com.branotro.nrsrestaurant.model.Queues
import com.branotro.nrsrestaurant.model.ThermalPrinter
import com.branotro.nrsrestaurant.newRepository
import com.branotro.nrsrestaurant.stubs.StandIn
import com.branotro.nrsrestaurant.tasks.createDataRepository
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import com.branotro.nrsrestaurant.withFirstStart
import java.io.ByteArrayOutputStream
import java.io.File
import java.math.BigDecimal
import java.net.InetAddress
import java.net.ServerSocket
import java.nio.file.Files
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * The sale screen's receipts (OrderViewModel) pass ReceiptPrinter.printReceipt its arguments in the
 * order the other callers use: the order type (or CANCELLED) is the receipt's title, the VAT number
 * the line under the date. Each is compared with the same receipt printed with the arguments in
 * that order. A label printer prints the labels of the delivery lines a StartupPrintJobAlt job
 * sends it: that job (unlike StartupPrintJob) does not set printHeader, the flag a label printer
 * skips on.
 */
class SalePrintSlipsTest {
    private val unit = PluWithDepartment(
        7, "ΤΟΣΤ", 1, null, BigDecimal("3.00"), BigDecimal("99.00"), BigDecimal("3.00"),
        BigDecimal("3.00"), false, true, false, true, true, 2, emptyList(), emptyList(), emptyList(),
        emptyList(), emptyList(), emptyMap(),
    )
    private val sold = ThermalPrinter(1, "ΤΑΜΕΙΟ", "127.0.0.31", selected = true)
    private val expected = ThermalPrinter(2, "ΕΛΕΓΧΟΣ", "127.0.0.32")

    private fun File.job(): ByteArray {
        repeat(150) {
            if (exists() && length() > 0) { Thread.sleep(300); return readBytes() }
            Thread.sleep(100)
        }
        error("nothing printed on $name")
    }

    /** Runs [print] (the sale screen) and [direct] (the expected receipt) until both fall in the same minute of the printed time. */
    private fun compare(stub: StandIn, print: () -> Unit, direct: suspend () -> Unit) {
        val dir = File(stub.out, "printers")
        repeat(2) { attempt ->
            File(dir, "127.0.0.31.bin").delete(); File(dir, "127.0.0.32.bin").delete()
            val minute = System.currentTimeMillis() / 60_000
            print()
            val got = File(dir, "127.0.0.31.bin").job()
            runBlocking { direct() }
            val want = File(dir, "127.0.0.32.bin").job()
            if (attempt == 1 || System.currentTimeMillis() / 60_000 == minute) {
                assertArrayEquals(want, got)
                return
            }
        }
    }

    private fun <T> withSale(block: (OrderViewModel, RestaurantViewModel, StandIn) -> T): T {
        return withFirstStart {
            val repository = newRepository()
            runBlocking { repository.saveThermalPrinter(sold) }
            // The line's department, which a take-away rung up on the register needs (withEcr).
            runBlocking { repository.saveDepartment(DPT(1, "ΤΟΣΤ", available = true)) }
            StandIn("PrinterStub.java", "127.0.0.31", "127.0.0.32").awaitTcp("127.0.0.32", 9100).use { stub ->
                stub.awaitTcp("127.0.0.31", 9100)
                block(OrderViewModel(repository), repository, stub)
            }
        }
    }

    @Test
    fun vatReceiptTitleIsTheOrderType() = withSale { vm, _, stub -> withEcr { vatReceipt(vm, stub) } }

    /** A delivery's receipt carries the order's client with the chosen address, as the queue's ticket does; a restored client's queue is that client's order. */
    @Test
    fun deliveryReceiptCarriesTheClient() = withSale { vm, _, stub ->
        withEcr {
            val line = OrderItem(unit, BigDecimal("2"))
            val client = ClientsPrinter(1, "ΜΑΡΙΑ", "ΕΡΜΟΥ 5", "ΑΘΗΝΑ", "10563", "2101234567")
            vm.setSelectedIndex(-1)
            vm.restoreState(Queues(4, listOf(line), client, 0L, ""))
            compare(stub, { vm.printReceipt() }) {
                ReceiptPrinter.printReceipt(expected, "", listOf(line), "DELIVERY", client)
            }
        }
    }

    /** Runs [block] with the server's register link open on the ECR stand-in: a sale without a table is rung up there before its ticket prints. */
    private fun withEcr(block: () -> Unit) {
        StandIn("EcrStub.java", "127.0.0.34").awaitTcp("127.0.0.34", 8000).use {
            val server = com.branotro.nrsrestaurant.server.ServerInit()
            val store = androidx.datastore.preferences.core.PreferenceDataStoreFactory.create(produceFile = { File(it.out, "s.preferences_pb") })
            startKoin {
                modules(module {
                    single { server }
                    single { com.branotro.nrsrestaurant.core.time.AthensTimeSource() }
                    single { com.branotro.nrsrestaurant.core.repository.RestaurantRepository(createDataRepository(com.branotro.nrsrestaurant.platform.DatabaseFactory().createDatabase()), get(), store) }
                    // A restored queue paid in full leaves the queues through the SyncManager (recordSaver).
                    single { com.branotro.nrsrestaurant.sync.SyncManager() }
                    single { RestaurantViewModel(createDataRepository(com.branotro.nrsrestaurant.platform.DatabaseFactory().createDatabase()), get()) }
                })
            }
            try {
                server.openEcr("127.0.0.34")
                block()
            } finally {
                stopKoin()
            }
        }
    }

    private fun vatReceipt(vm: OrderViewModel, stub: StandIn) {
        val line = OrderItem(unit, BigDecimal("2"))
        vm.setSelectedIndex(0)
        vm.restoreState(Queues(0, listOf(line), ClientsPrinter(0), 0L, ""))
        vm.updateReceiptVat("094014201")
        compare(stub, { vm.printReceipt() }) {
            ReceiptPrinter.printReceipt(expected, "094014201", listOf(line), "TAKE AWAY")
        }
    }

    @Test
    fun cancelledLinesTitleIsCancelled() = withSale { vm, repository, stub ->
        val id = runBlocking {
            repository.saveQueue(Queues(0, listOf(OrderItem(unit, BigDecimal("2")), OrderItem(unit, BigDecimal.ONE)), ClientsPrinter(0), 0L, ""))
        }
        runBlocking { vm.onQueueIdChanged(id) }
        val stored = vm.items().toList()
        vm.lineItems.removeAt(0)
        compare(stub, { vm.printCancelled() }) {
            ReceiptPrinter.printReceipt(expected, "", stored.take(1), "CANCELLED")
        }
    }

    @Test
    fun labelPrinterPrintsTheDeliveryLines() {
        val dir = Files.createTempDirectory("h008label").toFile()
        val driver = app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver(app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver.IN_MEMORY)
        com.branotro.nrsrestaurant.clients.DataRepository.Schema.create(driver)
        driver.execute(null, "INSERT OR IGNORE INTO Settings (id) VALUES(1)", 0)
        val store = androidx.datastore.preferences.core.PreferenceDataStoreFactory.create(produceFile = { File(dir, "settings.preferences_pb") })
        startKoin {
            modules(module {
                single { com.branotro.nrsrestaurant.core.time.AthensTimeSource() }
                single { com.branotro.nrsrestaurant.server.ServerInit() }
                single { com.branotro.nrsrestaurant.core.repository.RestaurantRepository(createDataRepository(driver), get(), store) }
            })
        }
        val address = "127.0.0.33"
        val socket = ServerSocket(9100, 10, InetAddress.getByName(address))
        try {
            val received = ByteArrayOutputStream()
            val listener = thread {
                runCatching { socket.accept() }.getOrNull()?.use { it.getInputStream().copyTo(received) }
            }
            val line = com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable("ΣΟΥΒΛΑΚΙ", 13, 1, BigDecimal("7.00"), BigDecimal("3.50"), BigDecimal("2"), null)
            val item = com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay(PluMapper.toPluWithDepartment(line), BigDecimal("2"), BigDecimal("3.50"), BigDecimal("7.00"))
            val client = com.branotro.nrsrestaurant.core.models.dataClasses.ClientsPrinter(5, name = "ΠΑΠΑΔΟΠΟΥΛΟΣ", address = "ΕΡΜΟΥ 5", city = "ΑΘΗΝΑ")
            runBlocking {
                com.branotro.nrsrestaurant.server.StartupPrintJobAlt(
                    com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter(3, "ΕΤΙΚΕΤΕΣ", address, isLabel = true),
                    com.branotro.nrsrestaurant.core.models.dataClasses.Users(1, "ΧΕΙΡ. 01", "1"),
                    listOf(item),
                    com.branotro.nrsrestaurant.core.models.dataClasses.Queues(7, listOf(item), client, 0L, ""),
                    org.koin.core.context.GlobalContext.get().get(),
                ).run()
            }
            socket.close()
            listener.join(10_000)
            val bytes = received.toByteArray()
            val name = "ΣΟΥΒΛΑΚΙ".toByteArray(charset("windows-1253"))
            assertTrue((0..bytes.size - name.size).any { i -> name.indices.all { bytes[i + it] == name[it] } })
        } finally {
            socket.close()
            stopKoin()
            dir.deleteRecursively()
        }
    }
}
