/*
 * Builds a real PaymentViewModel over an in-memory SQLDelight database and a file-backed
 * preferences store, then adds one sale line by hand. It drives the discount keys in order: type
 * the amount, apply it, then clear. The view model reads the keypad amount given through
 * setAmountInput, so setAmountInput has to come before applyDiscount.
 */
package com.branotro.nrsrestaurant.core.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import com.branotro.nrsrestaurant.clients.DataRepository
import com.branotro.nrsrestaurant.codec.ScaleReader
import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.models.dataClasses.PLU
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.models.DiscountAction
import com.branotro.nrsrestaurant.core.models.models.DiscountMode
import com.branotro.nrsrestaurant.core.repository.RestaurantRepository
import com.branotro.nrsrestaurant.core.time.AthensTimeSource
import com.branotro.nrsrestaurant.server.ServerInit
import com.branotro.nrsrestaurant.tasks.createDataRepository
import java.io.File
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * A sale line's discount keys: the amount typed on the keypad taken as a percentage off the line,
 * kept with the line for the cash register, and the clear key giving the line its full total back.
 */
class LineDiscountTest {
    private lateinit var dir: File

    @Before
    fun setUp() {
        dir = kotlin.io.path.createTempDirectory("hrestdiscount").toFile()
        // Koin's global context can be started only once at a time, so the stopKoin in tearDown is
        // what lets the next test start it again. The time source is the only binding registered
        // here.
        startKoin { modules(module { single { AthensTimeSource() } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
        dir.deleteRecursively()
    }

    @Test
    fun typedPercentageComesOffTheLineUntilCleared() {
        val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY)
        DataRepository.Schema.create(driver)
        // Gives Settings its row with id 1; OR IGNORE leaves things as they are if a row with that
        // id already exists.
        driver.execute(null, "INSERT OR IGNORE INTO Settings (id) VALUES(1)", 0)
        // The preferences file lives in the temporary folder, so each run starts with an empty
        // store and tearDown removes it.
        val store = PreferenceDataStoreFactory.create(produceFile = { File(dir, "sale.preferences_pb") })
        val repository = RestaurantRepository(createDataRepository(driver), ServerInit(), store)
        val sale = PaymentViewModel(1, repository, ServerInit(), ScaleReader(repository))
        val unit = PLU(1, "ΚΑΦΕΣ ΦΙΛΤΡΟΥ", department = 1).withDepartment(DPT(1, "ΚΑΦΕΔΕΣ"))
        sale.displays.add(RetailDisplay(unit, BigDecimal("2"), BigDecimal("5.00"), BigDecimal("10.00")))

        sale.setAmountInput(TextFieldValue("10"))
        // Worked example: the line totals 10.00 (2 × 5.00). Ten percent of that is 1.00, so the
        // line should show 9.00.
        sale.applyDiscount(0, DiscountAction.Discount, DiscountMode.Percent)

        assertEquals(BigDecimal("9.00"), sale.displays[0].totalPrice)
        // The mode is stored on the discount as its enum ordinal, and single() also checks that
        // exactly one discount was added.
        assertEquals(DiscountMode.Percent.ordinal, sale.displays[0].discounts.single().discountOperationCode)
        // Applying leaves the keypad input cleared, ready for the next amount.
        assertEquals("", sale.amountInput().text)

        sale.clearDiscounts(0)
        // Clearing drops the 1.00 discount and gives back the line total of 10.00.
        assertEquals(BigDecimal("10.00"), sale.displays[0].totalPrice)
    }
}
