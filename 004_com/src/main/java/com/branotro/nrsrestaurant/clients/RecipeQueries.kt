/*
 * Deletes every recipe row linked to one price lookup, encoding the id through the
 * PriceLookupRecipe adapter. It then notifies "PriceLookupRecipe" listeners so that queries over
 * that table re-read.
 */
package com.branotro.nrsrestaurant.clients

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver

public class RecipeQueries(
  driver: SqlDriver,
  private val priceLookupRecipeAdapter: PriceLookupRecipe.Adapter,
) : TransacterImpl(driver) {
  public fun deleteByPriceLookup(priceLookupId: Int): QueryResult<Long> {
    val result = driver.execute(-1_700_001, "DELETE FROM PriceLookupRecipe WHERE priceLookupId = ?", 1) {
      bindLong(0, priceLookupRecipeAdapter.priceLookupIdAdapter.encode(priceLookupId))
    }
    notifyQueries(-1_700_001) { emit -> emit("PriceLookupRecipe") }
    return result
  }
}
