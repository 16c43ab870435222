/*
 * Deletes every extra-component link of one product from PriceLookupExtras, with the product id
 * encoded through the extras adapter. It then notifies that table's listeners so open queries on
 * it run again.
 */
package com.branotro.nrsrestaurant.clients

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver

public class ExtrasQueries(
  driver: SqlDriver,
  private val priceLookupExtrasAdapter: PriceLookupExtras.Adapter,
) : TransacterImpl(driver) {
  public fun deleteByPriceLookup(priceLookupId: Int): QueryResult<Long> {
    val result = driver.execute(-1_690_001, "DELETE FROM PriceLookupExtras WHERE priceLookupId = ?", 1) {
      bindLong(0, priceLookupExtrasAdapter.priceLookupIdAdapter.encode(priceLookupId))
    }
    notifyQueries(-1_690_001) { emit -> emit("PriceLookupExtras") }
    return result
  }
}
