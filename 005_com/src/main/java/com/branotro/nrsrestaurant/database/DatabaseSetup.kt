/*
 * Builds the app's database on top of a connected driver and seeds default rows: one settings row,
 * 250 tables and 20 users. Two migration callbacks run against the raw driver. The version-8 step
 * normalises the table quantity and copies every price lookup row into a top-level list. The
 * version-9 step rewrites the licence key: it reads and decodes the key, then encrypts it. The
 * mapper functions turn cursors into values, and the migration queries depend on them.
 */
package com.branotro.nrsrestaurant.database

import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import com.branotro.nrsrestaurant.codec.LicenceUtils
import com.branotro.nrsrestaurant.core.models.dataClasses.LicenceData
import com.branotro.nrsrestaurant.core.models.dataClasses.PLU
import com.branotro.nrsrestaurant.clients.DataRepository as Database
import com.branotro.nrsrestaurant.core.factory.ModelFactory

/**
 * Only loadPriceLookups fills this list. Because addAll appends, rows from every run stay in it
 * for the life of the process.
 */
val priceLookups: MutableList<PLU> = mutableListOf()

/**
 * Every seed uses INSERT OR IGNORE, so calling this again leaves existing rows untouched. For
 * example, user 7 gets a name ending in "07", password 7, and Z-report, refund and discount
 * access. Only user 1 also gets programming, X-report, global access and queue-delete rights.
 */
fun createDatabase(driver: FirstService): Database {

    // Each callback receives the raw SqlDriver, so its migration step works with plain SQL rather
    // than the generated queries.
    val driverInstance = driver.connect(
        AfterVersion(8) { sqlDriver -> loadPriceLookups(sqlDriver) },
        AfterVersion(9) { sqlDriver -> migrateLicenceKey(sqlDriver) }
    )

    // Insert default settings
    driverInstance.execute(
        identifier = null, "INSERT OR IGNORE INTO Settings (id) VALUES(1)", parameters = 0, binders = null
    )

    // Insert default tables
    (1..250).forEach { id ->
        driverInstance.execute(
            identifier = null,
            sql = "INSERT OR IGNORE INTO Tables (id) VALUES (%d)".format(id),
            parameters = 0,
            binders = null
        )
    }

    // Insert default users
    (1..20).forEach { id ->
        driverInstance.execute(
            identifier = null,
            sql = "INSERT OR IGNORE INTO Users (id, name, password, enabled, accessToZReport, accessToProgramming, accessToXReport, accessToRefund, accessToDiscount, accessToGlobalAccess, canDeleteQueue) " +
                    "VALUES (%d, 'ΧΕΙΡ. %02d', %d, %d, %d, %d, %d, %d, %d, %d, %d)".format(
                id, id, id, 1, 1,
                LicenceUtils.boolToInt(id == 1), LicenceUtils.boolToInt(id == 1),
                1, 1,
                LicenceUtils.boolToInt(id == 1), LicenceUtils.boolToInt(id == 1)
            ),
            parameters = 0,
            binders = null
        )
    }
    // The adapter arguments are passed by position, so their order must match the constructor's
    // parameter order.
    return Database(
        driverInstance,
        ModelFactory.retailAdapters,
        ModelFactory.dptAdapters,
        ModelFactory.pluAdapters,
        ModelFactory.checkAdapters,
        ModelFactory.printerAdapters,
        ModelFactory.priceAdapters,
        ModelFactory.componentAdapters,
        ModelFactory.tableAdapters,
        ModelFactory.tableCategoryAdapters,
        ModelFactory.queueAdapters,
        ModelFactory.userAdapters,
        ModelFactory.groupAdapters,
        ModelFactory.pluWithDepartmentAdapters,
        ModelFactory.clientAdapters,
        ModelFactory.priceListAdapters,
        ModelFactory.subcategoryAdapters,
        ModelFactory.groupComponentAdapters,
        ModelFactory.dptSubcategoryAdapters,
        ModelFactory.paymentAdapters,
        ModelFactory.paymentTypeAdapters,
    )
}

fun tableQuantityMapper(cursor: SqlCursor): QueryResult<String?> {
    // Only the first row is read, and no row gives null.
    return if (cursor.next().value) {
        QueryResult.Value(cursor.getString(0))
    } else {
        QueryResult.Value(null)
    }
}

fun pluMapper(cursor: SqlCursor): QueryResult<MutableList<PLU>> {
    val results = mutableListOf<PLU>()
    // Columns are read by position, so a change in column order shifts the fields. A null in any
    // read column throws at !!, and a price text that is not numeric throws in toBigDecimal.
    while (cursor.next().value) {
        val id = cursor.getLong(0)!!.toInt()
        val name = cursor.getString(1)!!
        val alternateTax = cursor.getLong(2)!!.toInt()
        val price1 = cursor.getString(4)!!.toBigDecimal()
        val price2 = cursor.getString(5)!!.toBigDecimal()
        val noDiscount = cursor.getBoolean(11)!!
        results.add(PLU(id, name, alternateTax, price = price1, maxPrice = price2, available = noDiscount))
    }
    return QueryResult.Value(results)
}

/**
 * A missing row or a null key gives Value(null); otherwise the stored text is decoded.
 */
fun licenceMapper(cursor: SqlCursor): QueryResult<LicenceData?> =
    if (cursor.next().value) cursor.getString(0)?.let(LicenceUtils::decodeLicence).let { QueryResult.Value(it) }
    else QueryResult.Value(null)

private fun loadPriceLookups(driver: SqlDriver) {
    val quantitySetting = driver.executeQuery(
        null,
        "SELECT tableQuantity FROM Settings WHERE id = 1",
        ::tableQuantityMapper,
        0,
        null
    ).value
    // A missing, unparsable or 250 table quantity is stored as 249
    val parsedQuantity = quantitySetting?.toIntOrNull() ?: 250
    // For example, "abc" parses to null, then defaults to 250 and is rewritten as 249; "12" is
    // left unchanged.
    if (parsedQuantity == 250) {
        // A null result may mean the row is missing, so it is inserted first; otherwise the UPDATE
        // below would change nothing.
        if (quantitySetting == null) {
            driver.execute(
                null,
                "INSERT OR IGNORE INTO Settings (id) VALUES(1)",
                parameters = 0,
                binders = null
            )
        }
        driver.execute(
            identifier = null,
            sql = "UPDATE Settings SET tableQuantity = ? WHERE id = 1",
            parameters = 1
        ) {
            bindString(0, "249")
        }
    }

    val rows = driver.executeQuery(
        null,
        "SELECT * FROM PriceLookups",
        ::pluMapper,
        0,
        null
    ).value
    // Appends rather than replaces.
    priceLookups.addAll(rows)
}

private fun migrateLicenceKey(driver: SqlDriver) {
    val licence = driver.executeQuery(
        null,
        "SELECT licenseKey FROM Settings WHERE id = 1",
        ::licenceMapper,
        0,
        null
    ).value
    // With no licence, encrypted is null and the bind below clears the column.
    val encrypted = licence?.let(LicenceUtils::encryptLicence)
    driver.execute(
        identifier = null,
        sql = "UPDATE Settings SET licenseKey = ? WHERE id = 1",
        parameters = 1
    ) {
        bindString(0, encrypted)
    }
}
