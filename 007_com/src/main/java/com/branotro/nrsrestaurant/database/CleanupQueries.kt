/*
 * Deletes restaurant data through the SQLDelight driver, then tells query listeners which tables
 * changed so queries observing them re-run. deleteComponents runs one delete on its own. clearAll
 * runs a fixed sequence of deletes in one transaction through deleteAllData. Each public method
 * notifies only after its statements have run, and the two notify helpers emit different table
 * sets.
 */
package com.branotro.nrsrestaurant.database

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.TransactionWithReturn
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver

class CleanupQueries(driver: SqlDriver) : TransacterImpl(driver) {
    /**
     * Returns the affected row count. It shares the -808913 identifier with its notify call, which
     * then alerts listeners on four component-related tables.
     */
    fun deleteComponents(): QueryResult<Long> = driver.execute(-808913, "DELETE FROM Components", 0).also {
        notifyComponentTables()
    }

    /**
     * The result is the row count of the final PriceList delete only; counts from earlier deletes
     * are discarded. If any delete throws, the transaction rolls back and notifyAllTables is never
     * reached.
     */
    fun clearAll(): QueryResult<Long> = transactionWithResult { deleteAllData(this@CleanupQueries, this) }.also {
        notifyAllTables()
    }

    private fun notifyComponentTables() {
        notifyQueries(-808913) { emit ->
            emit("Components")
            emit("ComponentsGroupWithComponents")
            emit("PriceLookupExtras")
            emit("PriceLookupRecipe")
        }
    }

    private fun notifyAllTables() {
        notifyQueries(-447972295) { emit ->
            emit("Clients")
            emit("Components")
            emit("ComponentsGroup")
            emit("ComponentsGroupWithComponents")
            emit("Departments")
            emit("PriceList")
            emit("PriceLookupExtras")
            emit("PriceLookupGrouped")
            emit("PriceLookupRecipe")
            emit("PriceLookupRequired")
            emit("PriceLookups")
            emit("PrinterPriceLookupPivot")
            emit("Subcategories")
            emit("TableCategories")
            emit("TableRoom")
            emit("ThermalPrinters")
            emit("Users")
        }
    }

    /**
     * Runs only inside the transaction opened by clearAll, so all nine deletes commit or roll back
     * together.
     */
    private fun deleteAllData(cleanup: com.branotro.nrsrestaurant.database.CleanupQueries, transaction: TransactionWithReturn<QueryResult<Long>>): QueryResult<Long> {
        cleanup.driver.execute(-1004642902, "DELETE FROM Components", 0)
        cleanup.driver.execute(-1004642901, "DELETE FROM ComponentsGroup", 0)
        // Then delete departments and all other tables
        cleanup.driver.execute(-1004642900, "DELETE FROM Departments", 0)
        cleanup.driver.execute(-1004642899, "DELETE FROM PriceLookups", 0)
        cleanup.driver.execute(-1004642898, "DELETE FROM TableCategories", 0)
        cleanup.driver.execute(-1004642897, "DELETE FROM ThermalPrinters", 0)
        cleanup.driver.execute(-1004642896, "DELETE FROM Users", 0)
        cleanup.driver.execute(-1004642895, "DELETE FROM Clients", 0)
        return cleanup.driver.execute(-1004642894, "DELETE FROM PriceList", 0)
    }
}
