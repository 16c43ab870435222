/*
 * Builds a PosViewModel without the program's startup. Koin holds only a time source, the database
 * is an in-memory SQLite schema with its Settings row, and preferences go to a temporary directory
 * that is removed after each test. The first test runs the action that a queue row's tap produces,
 * then checks what the view model selected and which payment lines it copied. The second runs the
 * add-payment action twice, with a typed discount, against one amount.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import com.branotro.nrsrestaurant.clients.DataRepository
import com.branotro.nrsrestaurant.codec.ScaleReader
import com.branotro.nrsrestaurant.core.models.dataClasses.ClientsPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.PaymentType
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.printing.PosViewModel
import com.branotro.nrsrestaurant.core.repository.RestaurantRepository
import com.branotro.nrsrestaurant.core.time.AthensTimeSource
import com.branotro.nrsrestaurant.server.ServerInit
import com.branotro.nrsrestaurant.tasks.createDataRepository
import java.io.File
import java.math.BigDecimal
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * Queue list and payment dialog over the sale view model: a tap on a queue row opens it (a gift
 * card "G/" queue is only selected), and a fixed-amount discount is added once and lowers the
 * amount still to pay.
 */
class QueuePaymentTest {
    private lateinit var dir: File
    private lateinit var viewModel: PosViewModel

    @Before
    fun setUp() {
        // Holds the preferences file and is deleted recursively in tearDown.
        dir = Files.createTempDirectory("h008ui").toFile()
        // Koin is started with only the AthensTimeSource singleton and stopped in tearDown.
        startKoin { modules(module { single { AthensTimeSource() } }) }
        // In memory, so each test starts from a new, empty database.
        val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY)
        DataRepository.Schema.create(driver)
        // Gives Settings its row with id 1; OR IGNORE keeps the statement from failing if the row
        // already exists.
        driver.execute(null, "INSERT OR IGNORE INTO Settings (id) VALUES(1)", 0)
        val store = PreferenceDataStoreFactory.create(produceFile = { File(dir, "pos.preferences_pb") })
        val repository = RestaurantRepository(createDataRepository(driver), ServerInit(), store)
        // The repository and view model each get their own ServerInit instance.
        viewModel = PosViewModel(1, repository, ServerInit(), ScaleReader(repository))
    }

    @After
    fun tearDown() {
        stopKoin()
        dir.deleteRecursively()
    }

    @Test
    fun tappingAQueueRowOpensIt() {
        val cash = Queues(7, client = ClientsPrinter(1, "ΠΕΛΑΤΗΣ"), date = 0L, comment = "",
            paymentMethod = listOf(PaymentType("5/1", "10.00")))
        // PaymentRouteAction returns the row's tap action, and invoking it selects the queue and
        // copies its single payment line into the view model.
        PaymentRouteAction(cash, viewModel)()
        assertEquals(cash, viewModel.selected.value)
        assertEquals(listOf(PaymentType("5/1", "10.00")), viewModel.paymentTypes.toList())

        // Clears the selection and payment lines, so the gift-card case starts empty.
        viewModel.reset()
        val giftCard = cash.copy(id = 8, paymentMethod = listOf(PaymentType("G/", "10.00")))
        // A queue paying with "G/" is selected, but its payment lines are not copied.
        PaymentRouteAction(giftCard, viewModel)()
        assertEquals(giftCard, viewModel.selected.value)
        assertTrue(viewModel.paymentTypes.isEmpty())
    }

    @Test
    fun aFixedDiscountLowersTheAmountOnce() = runBlocking {
        val amount = mutableStateOf(BigDecimal("20.00"))
        // The pending text 5 is the discount that the action reads.
        viewModel.setPendingDrawer(TextFieldValue("5"))
        // With 5 pending, the amount drops from 20.00 to 15.00, and one payment line is recorded.
        AddPaymentLambda(viewModel, 2, 1, amount)()
        assertEquals(BigDecimal("15.00"), amount.value)
        assertEquals("4////0/1/1", viewModel.paymentTypes.single().command)
        // The pending text is cleared once it has been used.
        assertEquals("", viewModel.pendingDrawer.text)

        // A second discount of the same kind is refused.
        viewModel.setPendingDrawer(TextFieldValue("2"))
        // A second try with 2 pending leaves the amount at 15.00 and the line count at 1.
        AddPaymentLambda(viewModel, 2, 1, amount)()
        assertEquals(BigDecimal("15.00"), amount.value)
        assertEquals(1, viewModel.paymentTypes.size)
    }
}
