/*
 * Deletes restaurant data through a SQLDelight driver, then tells listening queries which tables
 * changed. Both public methods run their DELETE statements first and send notifications in also,
 * so listeners query again only after the rows are gone.
 */
package com.branotro.nrsrestaurant.queries

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver

class DatabaseReset(
    driver: SqlDriver,
) : TransacterImpl(driver) {

    /**
     * The returned QueryResult comes from the last statement, the PriceList delete, because that
     * statement is the lambda's final expression.
     */
    fun clearAll(): QueryResult<Long> = transactionWithResult {
        // Empties these tables in a single transaction.
        driver.execute(-1004642902, "DELETE FROM Components", 0)
        driver.execute(-1004642901, "DELETE FROM ComponentsGroup", 0)
        driver.execute(-1004642900, "DELETE FROM Departments", 0)
        driver.execute(-1004642899, "DELETE FROM PriceLookups", 0)
        driver.execute(-1004642898, "DELETE FROM TableCategories", 0)
        driver.execute(-1004642897, "DELETE FROM ThermalPrinters", 0)
        driver.execute(-1004642896, "DELETE FROM Users", 0)
        driver.execute(-1004642895, "DELETE FROM Clients", 0)
        driver.execute(-1004642894, "DELETE FROM PriceList", 0)
    }.also {
        // Announces seventeen table names, more than the nine tables deleted, so queries over
        // names such as PriceLookupGrouped or TableRoom also refresh.
        notifyQueries(-447972295) {
            notifyAllTables(it)
        }
    }

    /**
     * Runs outside any transaction, and the same identifier keys both the statement and its
     * notification.
     */
    fun clearComponents(): QueryResult<Long> = driver.execute(-808913, "DELETE FROM Components", 0).also {
        notifyQueries(-808913) { notifyComponentTables(it) }
    }

    private fun notifyComponentTables(block: (String) -> Unit) {
        block("Components")
        block("ComponentsGroupWithComponents")
        block("PriceLookupExtras")
        block("PriceLookupRecipe")
    }

    private fun notifyAllTables(block: (String) -> Unit) {
        block("Clients")
        block("Components")
        block("ComponentsGroup")
        block("ComponentsGroupWithComponents")
        block("Departments")
        block("PriceList")
        block("PriceLookupExtras")
        block("PriceLookupGrouped")
        block("PriceLookupRecipe")
        block("PriceLookupRequired")
        block("PriceLookups")
        block("PrinterPriceLookupPivot")
        block("Subcategories")
        block("TableCategories")
        block("TableRoom")
        block("ThermalPrinters")
        block("Users")
    }
}
