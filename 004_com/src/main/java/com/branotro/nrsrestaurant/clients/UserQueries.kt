/*
 * Reads and saves rows of the Users table. One columns string feeds both SELECTs and the INSERT,
 * and read maps cursor indices in that same order. Adding or moving a column therefore means
 * changing columns, read and updateUser's binds together. getUserById is a Query subclass that
 * binds the id on each execution and listens under Users, the name updateUser notifies.
 */
package com.branotro.nrsrestaurant.clients

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import com.branotro.nrsrestaurant.core.models.enumClasses.GetWeightStatus

public class UserQueries(
  driver: SqlDriver,
  private val usersAdapter: Users.Adapter,
) : TransacterImpl(driver) {
  /**
   * These are fifteen columns. Index 14, accessToScale, is the only one read as text and decoded
   * through accessToScaleAdapter.
   */
  private val columns = "id, name, password, enabled, isDelivery, accessToTakeaway, accessToZReport, " +
      "accessToProgramming, accessToXReport, accessToRefund, accessToDiscount, accessToGlobalAccess, " +
      "canDeleteQueue, showQrCode, accessToScale"

  /**
   * This is the row mapper shared by both reads. Index 0 decodes through idAdapter, indices 1 and
   * 2 are strings, 3 to 13 are booleans and 14 is the GetWeightStatus. Any NULL among them fails a
   * !! read.
   */
  private fun <T : Any> read(
    cursor: SqlCursor,
    mapper: (Int, String, String, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean,
        Boolean, Boolean, Boolean, GetWeightStatus) -> T,
  ): T = mapper(
    usersAdapter.idAdapter.decode(cursor.getLong(0)!!), cursor.getString(1)!!, cursor.getString(2)!!,
    cursor.getBoolean(3)!!, cursor.getBoolean(4)!!, cursor.getBoolean(5)!!, cursor.getBoolean(6)!!,
    cursor.getBoolean(7)!!, cursor.getBoolean(8)!!, cursor.getBoolean(9)!!, cursor.getBoolean(10)!!,
    cursor.getBoolean(11)!!, cursor.getBoolean(12)!!, cursor.getBoolean(13)!!,
    usersAdapter.accessToScaleAdapter.decode(cursor.getString(14)!!)
  )

  public fun <T : Any> selectAll(
    mapper: (id: Int, name: String, password: String, enabled: Boolean, isDelivery: Boolean,
        accessToTakeaway: Boolean, accessToZReport: Boolean, accessToProgramming: Boolean,
        accessToXReport: Boolean, accessToRefund: Boolean, accessToDiscount: Boolean,
        accessToGlobalAccess: Boolean, canDeleteQueue: Boolean, showQrCode: Boolean,
        accessToScale: GetWeightStatus) -> T,
  ): Query<T> = Query(-1_640_001, arrayOf("Users"), driver, "UsersEntity.sq", "selectAll",
      "SELECT $columns FROM Users") { cursor -> read(cursor, mapper) }

  public fun <T : Any> getUserById(
    id: Int,
    mapper: (id: Int, name: String, password: String, enabled: Boolean, isDelivery: Boolean,
        accessToTakeaway: Boolean, accessToZReport: Boolean, accessToProgramming: Boolean,
        accessToXReport: Boolean, accessToRefund: Boolean, accessToDiscount: Boolean,
        accessToGlobalAccess: Boolean, canDeleteQueue: Boolean, showQrCode: Boolean,
        accessToScale: GetWeightStatus) -> T,
  ): Query<T> = object : Query<T>({ cursor -> read(cursor, mapper) }) {
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1_640_002, "SELECT $columns FROM Users WHERE id = ?", mapper, 1) {
          bindLong(0, usersAdapter.idAdapter.encode(id))
        }

    override fun addListener(listener: Listener) = driver.addListener("Users", listener = listener)

    override fun removeListener(listener: Listener) = driver.removeListener("Users", listener = listener)

    override fun toString(): String = "UsersEntity.sq:getUserById"
  }

  /**
   * accessToScale defaults to DisabledForUsers, so a call that omits it stores that value over
   * whatever the user had.
   */
  public fun updateUser(
    id: Int, name: String, password: String, enabled: Boolean, isDelivery: Boolean, accessToTakeaway: Boolean,
    accessToZReport: Boolean, accessToProgramming: Boolean, accessToXReport: Boolean, accessToRefund: Boolean,
    accessToDiscount: Boolean, accessToGlobalAccess: Boolean, canDeleteQueue: Boolean, showQrCode: Boolean,
    accessToScale: GetWeightStatus = GetWeightStatus.DisabledForUsers,
  ): QueryResult<Long> {
    // INSERT OR REPLACE writes the whole row: it replaces an existing user with this id or adds a
    // new one.
    val result = driver.execute(-1_640_003, "INSERT OR REPLACE INTO Users ($columns) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 15) {
      bindLong(0, usersAdapter.idAdapter.encode(id))
      bindString(1, name)
      bindString(2, password)
      // The eleven flags bind at indices 3 to 13 in list order, from enabled at 3 to showQrCode at
      // 13. The list must keep the order of columns.
      listOf(enabled, isDelivery, accessToTakeaway, accessToZReport, accessToProgramming, accessToXReport,
          accessToRefund, accessToDiscount, accessToGlobalAccess, canDeleteQueue, showQrCode)
          .forEachIndexed { index, flag -> bindBoolean(index + 3, flag) }
      bindString(14, usersAdapter.accessToScaleAdapter.encode(accessToScale))
    }
    notifyQueries(-1_640_003) { emit -> emit("Users") }
    return result
  }
}
