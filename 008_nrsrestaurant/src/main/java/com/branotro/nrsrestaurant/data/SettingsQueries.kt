/*
 * Reads and writes a single settings row (the row whose id is 1) and resolves the logged-in user
 * from it, using SQLDelight query objects over the driver inherited from TransacterImpl. Each
 * getter builds a listenable Query whose mapper turns a cursor row into a Kotlin value through a
 * private read or map helper. Each setter runs an UPDATE through driver.execute, fills the one
 * placeholder with a bind helper, and then calls notifyQueries. Every notify helper reports the
 * "Settings" key, so after any write, every query listening on that key is signalled, not only the
 * one for the changed column.
 */
package com.branotro.nrsrestaurant.data

import androidx.compose.runtime.internal.StabilityInferred
import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import com.branotro.nrsrestaurant.clients.Settings
import com.branotro.nrsrestaurant.clients.Users
import com.branotro.nrsrestaurant.core.models.enumClasses.GetWeightStatus

/**
 * Holds two adapters as fields. userIdAdapter is used only when binding loggedUser on write.
 * queryAdapters is used only in readUser, to decode the user's id and accessToScale columns.
 */
@StabilityInferred(parameters = 0)
class SettingsQueries(
    driver: SqlDriver,
    private val userIdAdapter: Settings.Adapter,
    private val queryAdapters: Users.Adapter,
) : TransacterImpl(driver) {
    /**
     * The Settings query key is what ties this query to the setters. Any setter, for example
     * setIp, triggers listeners here, because they all notify "Settings". The WHERE id = 1 filter
     * yields zero or one row.
     */
    fun getScaleIp(): Query<String> = Query(
        identifier = 1_494_576_156,
        queryKeys = arrayOf("Settings"),
        driver = driver,
        fileName = "SettingsEntity.sq",
        label = "getScaleIp",
        query = "SELECT scaleIp FROM Settings WHERE id = 1",
        mapper = { cursor -> readScaleIp(cursor) },
    )

    /**
     * The mapper reads column 0 as a Boolean. A NULL clearDisplay value makes the !! in
     * readClearDisplay throw instead of producing false.
     */
    fun getClearDisplay(): Query<Boolean> = Query(
        identifier = -220_068_726,
        queryKeys = arrayOf("Settings"),
        driver = driver,
        fileName = "SettingsEntity.sq",
        label = "getClearDisplay",
        query = "SELECT clearDisplay FROM Settings WHERE id = 1",
        mapper = { cursor -> readClearDisplay(cursor) },
    )

    fun getSamePrice(): Query<Boolean> = Query(
        identifier = 124_517_838,
        queryKeys = arrayOf("Settings"),
        driver = driver,
        fileName = "SettingsEntity.sq",
        label = "getSamePrice",
        query = "SELECT samePrice FROM Settings WHERE id = 1",
        mapper = { cursor -> readSamePrice(cursor) },
    )

    /**
     * tableQuantity is read and written as text, not as a number. Any numeric meaning has to be
     * parsed from the returned String.
     */
    fun getTableQuantity(): Query<String> = Query(
        identifier = -958_765_500,
        queryKeys = arrayOf("Settings"),
        driver = driver,
        fileName = "SettingsEntity.sq",
        label = "getTableQuantity",
        query = "SELECT tableQuantity FROM Settings WHERE id = 1",
        mapper = { cursor -> readTableQuantity(cursor) },
    )

    /**
     * Reads the ip column. setIp is its writer.
     */
    fun getIP(): Query<String> = Query(
        identifier = -313_856_484,
        queryKeys = arrayOf("Settings"),
        driver = driver,
        fileName = "SettingsEntity.sq",
        label = "getIP",
        query = "SELECT ip FROM Settings WHERE id = 1",
        mapper = { cursor -> readIp(cursor) },
    )

    /**
     * Matches the Users row whose id equals Settings.loggedUser in row 1. If loggedUser is NULL,
     * or row 1 is absent, the subquery gives NULL and NULL = Users.id is never true, so the query
     * yields no rows. It listens on both Users and Settings, so a change of logged user or of user
     * data re-runs it. The caller's mapper receives the 15 columns in SELECT order.
     */
    fun <T : Any> getUser(
        mapper: (
            id: Int?,
            name: String,
            password: String,
            enabled: Boolean,
            isDelivery: Boolean,
            accessToTakeaway: Boolean,
            accessToZReport: Boolean,
            accessToProgramming: Boolean,
            accessToXReport: Boolean,
            accessToRefund: Boolean,
            accessToDiscount: Boolean,
            accessToGlobalAccess: Boolean,
            canDeleteQueue: Boolean,
            showQrCode: Boolean,
            accessToScale: GetWeightStatus,
        ) -> T,
    ): Query<T> = Query(
        identifier = -967_976_032,
        queryKeys = arrayOf("Users", "Settings"),
        driver = driver,
        fileName = "SettingsEntity.sq",
        label = "getUser",
        query = "SELECT Users.id, Users.name, Users.password, Users.enabled, Users.isDelivery, Users.accessToTakeaway, Users.accessToZReport, Users.accessToProgramming, Users.accessToXReport, Users.accessToRefund, Users.accessToDiscount, Users.accessToGlobalAccess, Users.canDeleteQueue, Users.showQrCode, Users.accessToScale FROM Users WHERE (SELECT loggedUser FROM Settings WHERE Settings.id = 1) = Users.id",
        mapper = { cursor -> readUser(mapper, cursor) },
    )

    /**
     * Unlike the String getters, this one keeps a NULL exportBackupPath. mapExportPath passes the
     * nullable value to toExportPath, which wraps it in GetExportPath rather than failing.
     */
    fun getExportPath(): Query<GetExportPath> = Query(
        identifier = 1_592_585_742,
        queryKeys = arrayOf("Settings"),
        driver = driver,
        fileName = "SettingsEntity.sq",
        label = "getExportPath",
        query = "SELECT exportBackupPath FROM Settings WHERE id = 1",
        mapper = { cursor -> mapExportPath(::toExportPath, cursor) },
    )

    /**
     * Works the same way as getExportPath. A NULL licenseKey arrives wrapped in GetLicenseKey
     * instead of throwing.
     */
    fun getLicenseKey(): Query<GetLicenseKey> = Query(
        identifier = -22_631_821,
        queryKeys = arrayOf("Settings"),
        driver = driver,
        fileName = "SettingsEntity.sq",
        label = "getLicenseKey",
        query = "SELECT licenseKey FROM Settings WHERE id = 1",
        mapper = { cursor -> mapLicenseKey(::toLicenseKey, cursor) },
    )

    /**
     * The label says ShowMapsQrDelivery, but the column read is showQrDelivery, the one written by
     * setShowQrDelivery.
     */
    fun getShowMapsQrDelivery(): Query<Boolean> = Query(
        identifier = -1_080_693_090,
        queryKeys = arrayOf("Settings"),
        driver = driver,
        fileName = "SettingsEntity.sq",
        label = "getShowMapsQrDelivery",
        query = "SELECT showQrDelivery FROM Settings WHERE id = 1",
        mapper = { cursor -> readShowMapsQrDelivery(cursor) },
    )

    fun getSameUser(): Query<Boolean> = Query(
        identifier = 1_943_829_158,
        queryKeys = arrayOf("Settings"),
        driver = driver,
        fileName = "SettingsEntity.sq",
        label = "getSameUser",
        query = "SELECT sameUser FROM Settings WHERE id = 1",
        mapper = { cursor -> readSameUser(cursor) },
    )

    /**
     * Reads the showDeliveryPrice column, which setShowDeliveryPrice writes.
     */
    fun getShowPriceDelivery(): Query<Boolean> = Query(
        identifier = 1_382_802_091,
        queryKeys = arrayOf("Settings"),
        driver = driver,
        fileName = "SettingsEntity.sq",
        label = "getShowPriceDelivery",
        query = "SELECT showDeliveryPrice FROM Settings WHERE id = 1",
        mapper = { cursor -> readShowPriceDelivery(cursor) },
    )

    fun getShowDeliveryOrderQr(): Query<Boolean> = Query(
        identifier = 2_053_867_081,
        queryKeys = arrayOf("Settings"),
        driver = driver,
        fileName = "SettingsEntity.sq",
        label = "getShowDeliveryOrderQr",
        query = "SELECT showDeliveryOrderQr FROM Settings WHERE id = 1",
        mapper = { cursor -> readShowDeliveryOrderQr(cursor) },
    )

    fun getItemReport(): Query<Boolean> = Query(
        identifier = -953_688_516,
        queryKeys = arrayOf("Settings"),
        driver = driver,
        fileName = "SettingsEntity.sq",
        label = "getItemReport",
        query = "SELECT itemReport FROM Settings WHERE id = 1",
        mapper = { cursor -> readItemReport(cursor) },
    )

    fun getShowTakeAwayId(): Query<Boolean> = Query(
        identifier = 93_524_098,
        queryKeys = arrayOf("Settings"),
        driver = driver,
        fileName = "SettingsEntity.sq",
        label = "getShowTakeAwayId",
        query = "SELECT showTakeAwayId FROM Settings WHERE id = 1",
        mapper = { cursor -> readShowTakeAwayId(cursor) },
    )

    /**
     * The caller id path is non-null here. A NULL in the column makes readCallerIdPath throw.
     */
    fun getCallerIdPath(): Query<String> = Query(
        identifier = -1_653_380_576,
        queryKeys = arrayOf("Settings"),
        driver = driver,
        fileName = "SettingsEntity.sq",
        label = "getCallerIdPath",
        query = "SELECT callerIdPath FROM Settings WHERE id = 1",
        mapper = { cursor -> readCallerIdPath(cursor) },
    )

    fun getCanPrintTakeaway(): Query<Boolean> = Query(
        identifier = 2_078_560_295,
        queryKeys = arrayOf("Settings"),
        driver = driver,
        fileName = "SettingsEntity.sq",
        label = "getCanPrintTakeaway",
        query = "SELECT canPrintTakeaway FROM Settings WHERE id = 1",
        mapper = { cursor -> readCanPrintTakeaway(cursor) },
    )

    /**
     * The copy count is stored and returned as a String, paired with setDeliveryPrintCopies.
     */
    fun getDeliveryPrintCopies(): Query<String> = Query(
        identifier = 1_831_843_543,
        queryKeys = arrayOf("Settings"),
        driver = driver,
        fileName = "SettingsEntity.sq",
        label = "getDeliveryPrintCopies",
        query = "SELECT deliveryPrintCopies FROM Settings WHERE id = 1",
        mapper = { cursor -> readDeliveryPrintCopies(cursor) },
    )

    /**
     * driver.execute gets the statement identifier, the SQL, and a parameter count of 1. The
     * lambda runs with the prepared statement as this so bindIp can fill the placeholder. The
     * returned QueryResult<Long> carries the driver's update result. The also block runs after
     * execute has returned, so listeners are notified only after the UPDATE. If row 1 does not
     * exist, nothing is updated, but listeners are still notified.
     */
    fun setIp(ip: String): QueryResult<Long> = driver.execute(-302_774_232, "UPDATE Settings SET ip = ? WHERE id = 1", 1) { bindIp(ip, this) }.also { notifyQueries(-302_774_232) { listener -> notifyIp(listener) } }

    fun setScaleIp(scaleIp: String): QueryResult<Long> = driver.execute(-863_585_904, "UPDATE Settings SET scaleIp = ? WHERE id = 1", 1) { bindScaleIp(scaleIp, this) }.also { notifyQueries(-863_585_904) { listener -> notifyScaleIp(listener) } }

    /**
     * Binds a Boolean through bindBoolean, so the stored form is decided by the driver.
     */
    fun setClearDisplay(display: Boolean): QueryResult<Long> = driver.execute(690_683_798, "UPDATE Settings SET clearDisplay = ? WHERE id = 1", 1) { bindClearDisplay(display, this) }.also { notifyQueries(690_683_798) { listener -> notifyClearDisplay(listener) } }

    fun setSamePrice(same: Boolean): QueryResult<Long> = driver.execute(1_673_510_466, "UPDATE Settings SET samePrice = ? WHERE id = 1", 1) { bindSamePrice(same, this) }.also { notifyQueries(1_673_510_466) { listener -> notifySamePrice(listener) } }

    fun setTableQuantity(quantity: String): QueryResult<Long> = driver.execute(1_504_758_968, "UPDATE Settings SET tableQuantity = ? WHERE id = 1", 1) { bindTableQuantity(quantity, this) }.also { notifyQueries(1_504_758_968) { listener -> notifyTableQuantity(listener) } }

    /**
     * Passing null clears the logged user, after which getUser yields no rows. A non-null id is
     * encoded through userIdAdapter before binding.
     */
    fun setLoggedUser(loggedUser: Int?): QueryResult<Long> = driver.execute(1_092_133_548, "UPDATE Settings SET loggedUser = ? WHERE id = 1", 1) { bindLoggedUser(loggedUser, this) }.also { notifyQueries(1_092_133_548) { listener -> notifyLoggedUser(listener) } }

    /**
     * The nullable parameter allows the export path to be cleared to NULL, which getExportPath
     * tolerates.
     */
    fun setExportBackupPath(exportBackupPath: String?): QueryResult<Long> = driver.execute(-2_030_849_245, "UPDATE Settings SET exportBackupPath = ? WHERE id = 1", 1) {
        bindExportBackupPath(exportBackupPath, this)
    }.also { notifyQueries(-2_030_849_245) { listener -> notifyExportPath(listener) } }

    /**
     * As with the export path, null stores NULL and is read back as GetLicenseKey(null).
     */
    fun setLicenseKey(licenseKey: String?): QueryResult<Long> = driver.execute(751_499_391, "UPDATE Settings SET licenseKey = ? WHERE id = 1", 1) { bindLicenseKey(licenseKey, this) }.also { notifyQueries(751_499_391) { listener -> notifyLicenseKey(listener) } }

    /**
     * Writes showQrDelivery, the column read by getShowMapsQrDelivery.
     */
    fun setShowQrDelivery(display: Boolean): QueryResult<Long> = driver.execute(1_455_517_866, "UPDATE Settings SET showQrDelivery = ? WHERE id = 1", 1) {
        bindShowQrDelivery(display, this)
    }.also { notifyQueries(1_455_517_866) { listener -> notifyShowQrDelivery(listener) } }

    /**
     * Writes sameUser, which getSameUser reads back through readSameUser.
     */
    fun setSameUser(same: Boolean): QueryResult<Long> = driver.execute(1_855_249_330, "UPDATE Settings SET sameUser = ? WHERE id = 1", 1) { bindSameUser(same, this) }.also { notifyQueries(1_855_249_330) { listener -> notifySameUser(listener) } }

    /**
     * Writes showDeliveryPrice, the column behind getShowPriceDelivery.
     */
    fun setShowDeliveryPrice(display: Boolean): QueryResult<Long> = driver.execute(771_878_687, "UPDATE Settings SET showDeliveryPrice = ? WHERE id = 1", 1) {
        bindShowDeliveryPrice(display, this)
    }.also { notifyQueries(771_878_687) { listener -> notifyShowDeliveryPrice(listener) } }

    /**
     * Writes showDeliveryOrderQr. Like every setter, it notifies the Settings key after the
     * UPDATE.
     */
    fun setShowDeliveryOrderQr(display: Boolean): QueryResult<Long> = driver.execute(-927_971_907, "UPDATE Settings SET showDeliveryOrderQr = ? WHERE id = 1", 1) {
        bindShowDeliveryOrderQr(display, this)
    }.also { notifyQueries(-927_971_907) { listener -> notifyShowDeliveryOrderQr(listener) } }

    /**
     * Writes itemReport, which getItemReport returns as a non-null Boolean.
     */
    fun setItemReport(display: Boolean): QueryResult<Long> = driver.execute(-179_557_304, "UPDATE Settings SET itemReport = ? WHERE id = 1", 1) { bindItemReport(display, this) }.also { notifyQueries(-179_557_304) { listener -> notifyItemReport(listener) } }

    /**
     * Writes showTakeAwayId, read back by getShowTakeAwayId.
     */
    fun setShowTakeAwayId(display: Boolean): QueryResult<Long> = driver.execute(-846_628_722, "UPDATE Settings SET showTakeAwayId = ? WHERE id = 1", 1) {
        bindShowTakeAwayId(display, this)
    }.also { notifyQueries(-846_628_722) { listener -> notifyShowTakeAwayId(listener) } }

    /**
     * Takes a non-null String, matching readCallerIdPath, which rejects NULL.
     */
    fun setCallerIdPath(callerIdPath: String): QueryResult<Long> = driver.execute(-742_628_052, "UPDATE Settings SET callerIdPath = ? WHERE id = 1", 1) { bindCallerIdPath(callerIdPath, this) }.also { notifyQueries(-742_628_052) { listener -> notifyCallerIdPath(listener) } }

    /**
     * Writes canPrintTakeaway, read back by getCanPrintTakeaway.
     */
    fun setCanPrintTakeaway(canPrint: Boolean): QueryResult<Long> = driver.execute(534_832_435, "UPDATE Settings SET canPrintTakeaway = ? WHERE id = 1", 1) { bindCanPrintTakeaway(canPrint, this) }.also { notifyQueries(534_832_435) { listener -> notifyCanPrintTakeaway(listener) } }

    /**
     * Writes the copy count as text, so no numeric range is checked here.
     */
    fun setDeliveryPrintCopies(deliveryPrintCopies: String): QueryResult<Long> = driver.execute(-1_149_995_445, "UPDATE Settings SET deliveryPrintCopies = ? WHERE id = 1", 1) {
        bindDeliveryPrintCopies(deliveryPrintCopies, this)
    }.also { notifyQueries(-1_149_995_445) { listener -> notifyDeliveryPrintCopies(listener) } }

    /**
     * Each single-column getter reads index 0 because its SELECT has one column. The !! turns a
     * SQL NULL into a NullPointerException at mapping time.
     */
    private fun readScaleIp(cursor: SqlCursor): String = cursor.getString(0)!!

    private fun readClearDisplay(cursor: SqlCursor): Boolean = cursor.getBoolean(0)!!

    private fun readSamePrice(cursor: SqlCursor): Boolean = cursor.getBoolean(0)!!

    private fun readTableQuantity(cursor: SqlCursor): String = cursor.getString(0)!!

    private fun readIp(cursor: SqlCursor): String = cursor.getString(0)!!

    /**
     * The cursor indices 0 to 14 must follow the column order in getUser's SELECT. Adding or
     * reordering a column there shifts every index below. The id comes out as Long and is decoded
     * by idAdapter into Int?. accessToScale comes out as text and is decoded by
     * accessToScaleAdapter into GetWeightStatus. All other columns are required non-null by !!.
     */
    private fun <T : Any> readUser(
        mapper: (
            id: Int?,
            name: String,
            password: String,
            enabled: Boolean,
            isDelivery: Boolean,
            accessToTakeaway: Boolean,
            accessToZReport: Boolean,
            accessToProgramming: Boolean,
            accessToXReport: Boolean,
            accessToRefund: Boolean,
            accessToDiscount: Boolean,
            accessToGlobalAccess: Boolean,
            canDeleteQueue: Boolean,
            showQrCode: Boolean,
            accessToScale: GetWeightStatus,
        ) -> T,
        cursor: SqlCursor,
    ): T = mapper(
        queryAdapters.idAdapter.decode(cursor.getLong(0)!!),
        cursor.getString(1)!!,
        cursor.getString(2)!!,
        cursor.getBoolean(3)!!,
        cursor.getBoolean(4)!!,
        cursor.getBoolean(5)!!,
        cursor.getBoolean(6)!!,
        cursor.getBoolean(7)!!,
        cursor.getBoolean(8)!!,
        cursor.getBoolean(9)!!,
        cursor.getBoolean(10)!!,
        cursor.getBoolean(11)!!,
        cursor.getBoolean(12)!!,
        cursor.getBoolean(13)!!,
        queryAdapters.accessToScaleAdapter.decode(cursor.getString(14)!!),
    )

    /**
     * Reads column 0 without !!, so a NULL path reaches the mapper as null.
     */
    private fun <T : Any> mapExportPath(mapper: (exportBackupPath: String?) -> T, cursor: SqlCursor): T = mapper(
        cursor.getString(0),
    )

    /**
     * Passed as a function reference from getExportPath, so the query's result type is
     * GetExportPath.
     */
    private fun toExportPath(exportBackupPath: String?): GetExportPath = GetExportPath(exportBackupPath)

    /**
     * Same shape as mapExportPath: a nullable column 0 is handed to the supplied mapper unchanged.
     */
    private fun <T : Any> mapLicenseKey(mapper: (licenseKey: String?) -> T, cursor: SqlCursor): T = mapper(
        cursor.getString(0),
    )

    /**
     * Passed as a function reference from getLicenseKey, wrapping the nullable key.
     */
    private fun toLicenseKey(licenseKey: String?): GetLicenseKey = GetLicenseKey(licenseKey)

    /**
     * Maps showQrDelivery for getShowMapsQrDelivery. A NULL throws through !!.
     */
    private fun readShowMapsQrDelivery(cursor: SqlCursor): Boolean = cursor.getBoolean(0)!!

    private fun readSameUser(cursor: SqlCursor): Boolean = cursor.getBoolean(0)!!

    private fun readShowPriceDelivery(cursor: SqlCursor): Boolean = cursor.getBoolean(0)!!

    private fun readShowDeliveryOrderQr(cursor: SqlCursor): Boolean = cursor.getBoolean(0)!!

    private fun readItemReport(cursor: SqlCursor): Boolean = cursor.getBoolean(0)!!

    private fun readShowTakeAwayId(cursor: SqlCursor): Boolean = cursor.getBoolean(0)!!

    /**
     * Returns the caller id path and throws on NULL, unlike the export path reader.
     */
    private fun readCallerIdPath(cursor: SqlCursor): String = cursor.getString(0)!!

    private fun readCanPrintTakeaway(cursor: SqlCursor): Boolean = cursor.getBoolean(0)!!

    /**
     * Returns the copy count text. A NULL throws through !!.
     */
    private fun readDeliveryPrintCopies(cursor: SqlCursor): String = cursor.getString(0)!!

    /**
     * Index 0 refers to the statement's single ? placeholder. Every bind helper here uses index 0
     * because each UPDATE has exactly one parameter.
     */
    private fun bindIp(ip: String, binder: SqlPreparedStatement) {
        binder.bindString(0, ip)
    }

    /**
     * Reports the Settings key to notifyQueries. Listeners registered on that key, which covers
     * every getter here and getUser, are signalled.
     */
    private fun notifyIp(listener: (String) -> Unit) {
        listener("Settings")
    }

    private fun bindScaleIp(scaleIp: String, binder: SqlPreparedStatement) {
        binder.bindString(0, scaleIp)
    }

    private fun notifyScaleIp(listener: (String) -> Unit) {
        listener("Settings")
    }

    /**
     * A Boolean is passed straight to bindBoolean. The driver decides how it is stored.
     */
    private fun bindClearDisplay(display: Boolean, binder: SqlPreparedStatement) {
        binder.bindBoolean(0, display)
    }

    private fun notifyClearDisplay(listener: (String) -> Unit) {
        listener("Settings")
    }

    private fun bindSamePrice(same: Boolean, binder: SqlPreparedStatement) {
        binder.bindBoolean(0, same)
    }

    private fun notifySamePrice(listener: (String) -> Unit) {
        listener("Settings")
    }

    /**
     * The quantity text is bound as-is. No conversion or validation happens before the UPDATE.
     */
    private fun bindTableQuantity(quantity: String, binder: SqlPreparedStatement) {
        binder.bindString(0, quantity)
    }

    private fun notifyTableQuantity(listener: (String) -> Unit) {
        listener("Settings")
    }

    /**
     * For null, loggedUser?.let yields null and bindLong stores SQL NULL. Otherwise, for example
     * for 5, loggedUserAdapter.encode(5) produces the Long that is bound.
     */
    private fun bindLoggedUser(loggedUser: Int?, binder: SqlPreparedStatement) {
        binder.bindLong(0, loggedUser?.let { userIdAdapter.loggedUserAdapter.encode(it) })
    }

    /**
     * Notifying Settings is what lets getUser, which listens on Settings as well as Users, see a
     * login change.
     */
    private fun notifyLoggedUser(listener: (String) -> Unit) {
        listener("Settings")
    }

    /**
     * bindString accepts null here, so a cleared export path is stored as SQL NULL.
     */
    private fun bindExportBackupPath(exportBackupPath: String?, binder: SqlPreparedStatement) {
        binder.bindString(0, exportBackupPath)
    }

    private fun notifyExportPath(listener: (String) -> Unit) {
        listener("Settings")
    }

    /**
     * A null license key is bound as SQL NULL, matching the nullable reader.
     */
    private fun bindLicenseKey(licenseKey: String?, binder: SqlPreparedStatement) {
        binder.bindString(0, licenseKey)
    }

    private fun notifyLicenseKey(listener: (String) -> Unit) {
        listener("Settings")
    }

    /**
     * Binds the flag for the showQrDelivery column.
     */
    private fun bindShowQrDelivery(display: Boolean, binder: SqlPreparedStatement) {
        binder.bindBoolean(0, display)
    }

    private fun notifyShowQrDelivery(listener: (String) -> Unit) {
        listener("Settings")
    }

    /**
     * Binds the flag written by setSameUser.
     */
    private fun bindSameUser(same: Boolean, binder: SqlPreparedStatement) {
        binder.bindBoolean(0, same)
    }

    private fun notifySameUser(listener: (String) -> Unit) {
        listener("Settings")
    }

    /**
     * Binds the flag for the showDeliveryPrice column.
     */
    private fun bindShowDeliveryPrice(display: Boolean, binder: SqlPreparedStatement) {
        binder.bindBoolean(0, display)
    }

    private fun notifyShowDeliveryPrice(listener: (String) -> Unit) {
        listener("Settings")
    }

    /**
     * Binds the flag for the showDeliveryOrderQr column.
     */
    private fun bindShowDeliveryOrderQr(display: Boolean, binder: SqlPreparedStatement) {
        binder.bindBoolean(0, display)
    }

    private fun notifyShowDeliveryOrderQr(listener: (String) -> Unit) {
        listener("Settings")
    }

    /**
     * Binds the flag written by setItemReport.
     */
    private fun bindItemReport(display: Boolean, binder: SqlPreparedStatement) {
        binder.bindBoolean(0, display)
    }

    private fun notifyItemReport(listener: (String) -> Unit) {
        listener("Settings")
    }

    /**
     * Binds the flag written by setShowTakeAwayId.
     */
    private fun bindShowTakeAwayId(display: Boolean, binder: SqlPreparedStatement) {
        binder.bindBoolean(0, display)
    }

    private fun notifyShowTakeAwayId(listener: (String) -> Unit) {
        listener("Settings")
    }

    /**
     * The caller id path is non-null at this point, so a value is always bound rather than NULL.
     */
    private fun bindCallerIdPath(callerIdPath: String, binder: SqlPreparedStatement) {
        binder.bindString(0, callerIdPath)
    }

    private fun notifyCallerIdPath(listener: (String) -> Unit) {
        listener("Settings")
    }

    /**
     * Binds the flag written by setCanPrintTakeaway.
     */
    private fun bindCanPrintTakeaway(canPrint: Boolean, binder: SqlPreparedStatement) {
        binder.bindBoolean(0, canPrint)
    }

    private fun notifyCanPrintTakeaway(listener: (String) -> Unit) {
        listener("Settings")
    }

    /**
     * Binds the copy count as text for the deliveryPrintCopies column.
     */
    private fun bindDeliveryPrintCopies(deliveryPrintCopies: String, binder: SqlPreparedStatement) {
        binder.bindString(0, deliveryPrintCopies)
    }

    /**
     * Like the other notify helpers, this reports only the Settings key, so Users-only listeners
     * are not signalled by this write.
     */
    private fun notifyDeliveryPrintCopies(listener: (String) -> Unit) {
        listener("Settings")
    }
}
