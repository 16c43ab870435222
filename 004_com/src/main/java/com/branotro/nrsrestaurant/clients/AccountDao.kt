package com.branotro.nrsrestaurant.clients

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver

/**
 * Statements over the whole database that belong to no single table: clearing every table before
 * a backup is imported.
 */
public class AccountDao(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  public fun deleteAll(): QueryResult<Long> {
    var result: QueryResult<Long> = QueryResult.Value(0L)
    transaction {
      listOf("PrinterPriceLookupPivot", "PriceLookupExtras", "PriceLookupGrouped", "PriceLookupRecipe",
          "PriceLookupRequired", "PriceLookups", "ComponentsGroupWithComponents", "ComponentsGroup", "Components",
          "Subcategories", "Departments", "TableRoom", "TableCategories", "PriceList", "ThermalPrinters", "Clients")
          .forEach { table -> result = driver.execute(null, "DELETE FROM $table", 0) }
    }
    notifyQueries(-1_650_001) { emit ->
      listOf("PrinterPriceLookupPivot", "PriceLookupExtras", "PriceLookupGrouped", "PriceLookupRecipe",
          "PriceLookupRequired", "PriceLookups", "ComponentsGroupWithComponents", "ComponentsGroup", "Components",
          "Subcategories", "Departments", "TableRoom", "TableCategories", "PriceList", "ThermalPrinters", "Clients")
          .forEach(emit)
    }
    return result
  }
}
