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
  /** The generated statement of this query object (005 queries.DatabaseReset.clearAll). */
  public fun deleteAll(): QueryResult<Long> = com.branotro.nrsrestaurant.queries.DatabaseReset(driver).clearAll()
}
