/*
 * Reads and updates columns of the Settings row with id 1. Each getter builds a Query from the
 * column name, so one read path and one write path serve every setting. Every setter goes through
 * set, which runs an UPDATE and then notifies the "Settings" key. Because every query here listens
 * on that key, writing any single column makes every live Settings query re-read, not only the one
 * for that column.
 */
package com.branotro.nrsrestaurant.clients

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver

/**
 * Reads and writes the single Settings row (id 1); every setter tells the Settings listeners, so
 * the flows over the getters re-read.
 */
public class SettingsQueries(
  driver: SqlDriver,
  private val settingsAdapter: Settings.Adapter,
  private val usersAdapter: Users.Adapter,
) : TransacterImpl(driver) {
  /**
   * The column name is both the SQL column and the hash used as the query identifier. A NULL value
   * reads as an empty string, so a caller cannot tell a cleared path from an empty one.
   */
  private fun stringQuery(column: String): Query<String> = Query(column.hashCode(), arrayOf("Settings"),
      driver, "SettingsEntity.sq", "get_$column", "SELECT $column FROM Settings WHERE id = 1") { cursor ->
    cursor.getString(0) ?: ""
  }

  /**
   * A NULL in a boolean column throws here because of !!.
   */
  private fun booleanQuery(column: String): Query<Boolean> = Query(column.hashCode(), arrayOf("Settings"),
      driver, "SettingsEntity.sq", "get_$column", "SELECT $column FROM Settings WHERE id = 1") { cursor ->
    cursor.getBoolean(0)!!
  }

  /**
   * The bind lambda fills parameter 0, the only placeholder in the UPDATE.
   */
  private fun set(column: String, bind: app.cash.sqldelight.db.SqlPreparedStatement.() -> Unit): QueryResult<Long> {
    // A null identifier keeps the driver from caching a statement for this UPDATE. When no row has
    // id 1, nothing is updated and the result holds 0.
    val result = driver.execute(null, "UPDATE Settings SET $column = ? WHERE id = 1", 1, bind)
    // For example, setSamePrice(true) writes samePrice, and this notification then makes getIP()
    // listeners re-read as well.
    notifyQueries(column.hashCode()) { emit -> emit("Settings") }
    return result
  }

  public fun getIP(): Query<String> = stringQuery("ip")

  public fun getScaleIp(): Query<String> = stringQuery("scaleIp")

  public fun getTableQuantity(): Query<String> = stringQuery("tableQuantity")

  public fun getExportPath(): Query<String> = stringQuery("exportBackupPath")

  public fun getCallerIdPath(): Query<String> = stringQuery("callerIdPath")

  public fun getDeliveryPrintCopies(): Query<String> = stringQuery("deliveryPrintCopies")

  /**
   * The boolean getters below share booleanQuery and so share its NULL behaviour.
   */
  public fun getClearDisplay(): Query<Boolean> = booleanQuery("clearDisplay")

  public fun getSamePrice(): Query<Boolean> = booleanQuery("samePrice")

  public fun getShowMapsQrDelivery(): Query<Boolean> = booleanQuery("showQrDelivery")

  public fun getSameUser(): Query<Boolean> = booleanQuery("sameUser")

  public fun getShowPriceDelivery(): Query<Boolean> = booleanQuery("showDeliveryPrice")

  public fun getShowDeliveryOrderQr(): Query<Boolean> = booleanQuery("showDeliveryOrderQr")

  public fun getItemReport(): Query<Boolean> = booleanQuery("itemReport")

  public fun getShowTakeAwayId(): Query<Boolean> = booleanQuery("showTakeAwayId")

  public fun getCanPrintTakeaway(): Query<Boolean> = booleanQuery("canPrintTakeaway")

  /**
   * The stored (encrypted) licence key, or null when none was stored.
   */
  public fun <T : Any> getLicenseKey(mapper: (licenseKey: String?) -> T): Query<T> = Query(751_499_390,
      arrayOf("Settings"), driver, "SettingsEntity.sq", "getLicenseKey",
      "SELECT licenseKey FROM Settings WHERE id = 1") { cursor -> mapper(cursor.getString(0)) }

  /**
   * 1 when a licence key is stored, else 0.
   */
  public fun <T : Any> selectCount(mapper: (count: Long) -> T): Query<T> = Query(751_499_392,
      arrayOf("Settings"), driver, "SettingsEntity.sq", "selectCount",
      "SELECT count(*) FROM Settings WHERE id = 1 AND licenseKey IS NOT NULL") { cursor -> mapper(cursor.getLong(0)!!) }

  /**
   * The logged-in user's id, or null.
   */
  public fun getLoggedUser(): Query<Long> = Query(1_092_133_547, arrayOf("Settings"), driver,
      "SettingsEntity.sq", "getLoggedUser", "SELECT coalesce(loggedUser, 0) FROM Settings WHERE id = 1") { cursor ->
    cursor.getLong(0)!!
  }

  public fun setIp(ip: String): QueryResult<Long> = set("ip") { bindString(0, ip) }

  public fun setScaleIp(scaleIp: String): QueryResult<Long> = set("scaleIp") { bindString(0, scaleIp) }

  public fun setTableQuantity(quantity: String): QueryResult<Long> = set("tableQuantity") { bindString(0, quantity) }

  /**
   * Passing null stores NULL, and getExportPath then reads it back as an empty string.
   */
  public fun setExportBackupPath(path: String?): QueryResult<Long> = set("exportBackupPath") { bindString(0, path) }

  public fun setCallerIdPath(path: String): QueryResult<Long> = set("callerIdPath") { bindString(0, path) }

  public fun setDeliveryPrintCopies(copies: String): QueryResult<Long> =
      set("deliveryPrintCopies") { bindString(0, copies) }

  /**
   * Storing null drops selectCount from 1 to 0, because that query counts only rows whose
   * licenseKey is not NULL.
   */
  public fun setLicenseKey(licenseKey: String?): QueryResult<Long> = set("licenseKey") { bindString(0, licenseKey) }

  /**
   * A null user binds NULL. getLoggedUser coalesces that NULL to 0 when it reads, so it returns 0
   * rather than null.
   */
  public fun setLoggedUser(loggedUser: Int?): QueryResult<Long> =
      set("loggedUser") { bindLong(0, loggedUser?.let { settingsAdapter.loggedUserAdapter.encode(it) }) }

  public fun setClearDisplay(value: Boolean): QueryResult<Long> = set("clearDisplay") { bindBoolean(0, value) }

  public fun setSamePrice(value: Boolean): QueryResult<Long> = set("samePrice") { bindBoolean(0, value) }

  public fun setShowQrDelivery(value: Boolean): QueryResult<Long> = set("showQrDelivery") { bindBoolean(0, value) }

  public fun setSameUser(value: Boolean): QueryResult<Long> = set("sameUser") { bindBoolean(0, value) }

  public fun setShowDeliveryPrice(value: Boolean): QueryResult<Long> =
      set("showDeliveryPrice") { bindBoolean(0, value) }

  public fun setShowDeliveryOrderQr(value: Boolean): QueryResult<Long> =
      set("showDeliveryOrderQr") { bindBoolean(0, value) }

  public fun setItemReport(value: Boolean): QueryResult<Long> = set("itemReport") { bindBoolean(0, value) }

  public fun setShowTakeAwayId(value: Boolean): QueryResult<Long> = set("showTakeAwayId") { bindBoolean(0, value) }

  /**
   * Like every setter here, this one notifies listeners on Settings as a whole, not on the single
   * column.
   */
  public fun setCanPrintTakeaway(value: Boolean): QueryResult<Long> =
      set("canPrintTakeaway") { bindBoolean(0, value) }
}
