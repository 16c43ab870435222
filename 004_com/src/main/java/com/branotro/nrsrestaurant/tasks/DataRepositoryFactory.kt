/*
 * Builds the DataRepository database object. It defines the column adapters that turn stored
 * INTEGER and TEXT values into Int, BigDecimal and address lists. createDataRepository then gives
 * each table's Adapter one column adapter per adapted column. The holder overload opens a driver
 * and hands it to the driver overload, which does the wiring.
 */
package com.branotro.nrsrestaurant.tasks

import app.cash.sqldelight.ColumnAdapter
import app.cash.sqldelight.EnumColumnAdapter
import com.branotro.nrsrestaurant.core.models.enumClasses.GetWeightStatus
import com.branotro.nrsrestaurant.clients.ClientsTable
import com.branotro.nrsrestaurant.clients.Components
import com.branotro.nrsrestaurant.clients.ComponentsGroup
import com.branotro.nrsrestaurant.clients.ComponentsGroupWithComponents
import com.branotro.nrsrestaurant.clients.DataRepository
import com.branotro.nrsrestaurant.clients.Departments
import com.branotro.nrsrestaurant.clients.PriceList
import com.branotro.nrsrestaurant.clients.PriceLookupExtras
import com.branotro.nrsrestaurant.clients.PriceLookupGrouped
import com.branotro.nrsrestaurant.clients.PriceLookupRecipe
import com.branotro.nrsrestaurant.clients.PriceLookupRequired
import com.branotro.nrsrestaurant.clients.PriceLookups
import com.branotro.nrsrestaurant.clients.PrinterPriceLookupPivot
import com.branotro.nrsrestaurant.clients.Queues
import com.branotro.nrsrestaurant.clients.Settings
import com.branotro.nrsrestaurant.clients.Subcategories
import com.branotro.nrsrestaurant.clients.TableCategories
import com.branotro.nrsrestaurant.clients.TableRoom
import com.branotro.nrsrestaurant.clients.Tables
import com.branotro.nrsrestaurant.clients.ThermalPrinters
import com.branotro.nrsrestaurant.clients.Users
import com.branotro.nrsrestaurant.core.models.dataClasses.Address
import com.branotro.nrsrestaurant.core.parsing.AddressListCodec
import com.branotro.nrsrestaurant.platform.DatabaseFactory
import com.branotro.nrsrestaurant.platform.getDataDirectory
import app.cash.sqldelight.db.SqlDriver
import java.io.File
import java.math.BigDecimal
import kotlinx.serialization.json.Json

/**
 * Opens the driver on NrsDinner.db in the data folder (created or migrated by DataRepository.Schema).
 */
typealias SettingsHolder = DatabaseFactory

/**
 * The program's data folder: the database, the preferences DataStore.
 */
fun dataDirectory(): File = getDataDirectory()

/** INTEGER columns read as Int. */
object IntColumnAdapter : ColumnAdapter<Int, Long> {
    // Long.toInt keeps the low 32 bits, so a stored value beyond Int range wraps: 4_294_967_297
    // decodes to 1.
    override fun decode(databaseValue: Long): Int = databaseValue.toInt()
    override fun encode(value: Int): Long = value.toLong()
}

/** TEXT prices and quantities read as BigDecimal. */
object DecimalColumnAdapter : ColumnAdapter<BigDecimal, String> {
    /**
     * Text that is not a decimal number makes decode throw NumberFormatException, which fails the
     * row read.
     */
    override fun decode(databaseValue: String): BigDecimal = BigDecimal(databaseValue)
    /**
     * toPlainString writes no exponent, so BigDecimal("1E+3") is stored as "1000". The scale is
     * kept, so 2.50 stays "2.50".
     */
    override fun encode(value: BigDecimal): String = value.toPlainString()
}

/** A client's addresses, stored as one JSON array. */
object AddressListAdapter : ColumnAdapter<List<Address>, String> {
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * Reads the JSON array into a List<Address> and throws on malformed JSON. Unknown keys are
     * ignored.
     */
    override fun decode(databaseValue: String): List<Address> = json.decodeFromString(databaseValue)
    override fun encode(value: List<Address>): String = json.encodeToString(value)
}

/**
 * Opens the driver through the holder and continues in the SqlDriver overload.
 */
fun createDataRepository(holder: SettingsHolder): DataRepository = createDataRepository(holder.createDatabase())

fun createDataRepository(driver: SqlDriver): DataRepository {
    // One instance of each stateless adapter serves every Int and BigDecimal column.
    val int = IntColumnAdapter
    val decimal = DecimalColumnAdapter
    // The table adapters are passed by position in the order of DataRepository's constructor.
    // Users stores GetWeightStatus through EnumColumnAdapter, which writes each constant's name
    // and reads it back by name, so renaming a constant leaves stored rows undecodable.
    return DataRepository(
        driver,
        ClientsTable.Adapter(int, AddressListCodec(fallback = emptyList())),
        Components.Adapter(int, decimal),
        ComponentsGroup.Adapter(int),
        ComponentsGroupWithComponents.Adapter(int, int, int),
        Departments.Adapter(int, int, decimal, decimal),
        PriceList.Adapter(int),
        PriceLookups.Adapter(int, int, int, decimal, decimal),
        PriceLookupExtras.Adapter(int, int, int, decimal),
        PriceLookupGrouped.Adapter(int, int, int, int, decimal),
        PriceLookupRecipe.Adapter(int, int, int),
        PriceLookupRequired.Adapter(int, int, int, int, decimal),
        PrinterPriceLookupPivot.Adapter(int, int),
        Queues.Adapter(int),
        Settings.Adapter(int, int),
        Subcategories.Adapter(int, int),
        TableCategories.Adapter(int, int),
        TableRoom.Adapter(int, int),
        Tables.Adapter(int, int, int, int, int),
        ThermalPrinters.Adapter(int),
        Users.Adapter(int, EnumColumnAdapter<GetWeightStatus>()),
    )
}
