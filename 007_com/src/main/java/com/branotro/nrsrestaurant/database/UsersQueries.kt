/*
 * Reads and writes rows of the Users table through a SQLDelight driver, turning each row into a
 * caller-chosen type T through a 14-argument mapper. The read methods return Query objects that
 * re-execute when Users is notified, and insertUser sends that notification after each write. The
 * id column passes through adapters.integerAdapter in both directions. Every reader depends on its
 * SELECT column order matching the cursor indices 0 to 13 used by the map functions.
 */
package com.branotro.nrsrestaurant.database

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement

/**
 * Use the same adapters for reading and writing, because insertUser encodes ids with
 * integerAdapter and the mappers decode them with it.
 */
class UsersQueries(driver: SqlDriver, private val adapters: ColumnAdapters.Adapters) : TransacterImpl(driver) {
    fun <T : Any> getUsers(mapper: (id: Int, name: String, password: String, enabled: Boolean, isDelivery: Boolean, accessToTakeaway: Boolean, accessToZReport: Boolean, accessToProgramming: Boolean, accessToXReport: Boolean, accessToRefund: Boolean, accessToDiscount: Boolean, accessToGlobalAccess: Boolean, canDeleteQueue: Boolean, showQrCode: Boolean) -> T): Query<T> {
        // The table array subscribes this query to Users notifications, and the identifier lets
        // the driver reuse the prepared statement. The mapper runs once per cursor row.
        return Query(-1986057026, arrayOf("Users"), driver, "UsersEntity.sq", "getUsers", "SELECT Users.id, Users.name, Users.password, Users.enabled, Users.isDelivery, Users.accessToTakeaway, Users.accessToZReport, Users.accessToProgramming, Users.accessToXReport, Users.accessToRefund, Users.accessToDiscount, Users.accessToGlobalAccess, Users.canDeleteQueue, Users.showQrCode FROM Users") { cursor ->
            mapUsers(mapper, this, cursor)
        }
    }

    fun <T : Any> getUser(id: Int, mapper: (id: Int, name: String, password: String, enabled: Boolean, isDelivery: Boolean, accessToTakeaway: Boolean, accessToZReport: Boolean, accessToProgramming: Boolean, accessToXReport: Boolean, accessToRefund: Boolean, accessToDiscount: Boolean, accessToGlobalAccess: Boolean, canDeleteQueue: Boolean, showQrCode: Boolean) -> T): Query<T> {
        // Uses its own Query subclass because the id has to be bound into the statement each time
        // the query executes.
        return GetUserQuery(id) { cursor ->
            mapUser(mapper, this, cursor)
        }
    }

    fun <T : Any> getDelivery(mapper: (id: Int, name: String, password: String, enabled: Boolean, isDelivery: Boolean, accessToTakeaway: Boolean, accessToZReport: Boolean, accessToProgramming: Boolean, accessToXReport: Boolean, accessToRefund: Boolean, accessToDiscount: Boolean, accessToGlobalAccess: Boolean, canDeleteQueue: Boolean, showQrCode: Boolean) -> T): Query<T> {
        // isDelivery = 1 selects only users whose delivery flag was bound as true.
        return Query(1933736318, arrayOf("Users"), driver, "UsersEntity.sq", "getDelivery", "SELECT Users.id, Users.name, Users.password, Users.enabled, Users.isDelivery, Users.accessToTakeaway, Users.accessToZReport, Users.accessToProgramming, Users.accessToXReport, Users.accessToRefund, Users.accessToDiscount, Users.accessToGlobalAccess, Users.canDeleteQueue, Users.showQrCode FROM Users WHERE isDelivery = 1") { cursor ->
            mapDelivery(mapper, this, cursor)
        }
    }

    /**
     * INSERT OR REPLACE replaces any row that conflicts on a unique key, so this one call both
     * creates and updates users. The null identifier means the driver does not cache this
     * statement. Returns the affected row count, then notifies Users listeners so getUsers,
     * getUser and getDelivery observers re-run.
     */
    fun insertUser(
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
    ): QueryResult<Long> = driver.execute(null, "INSERT OR REPLACE INTO Users (id, name, password, enabled, isDelivery, accessToTakeaway, accessToZReport, accessToProgramming, accessToXReport, accessToRefund, accessToDiscount, accessToGlobalAccess ,canDeleteQueue, showQrCode) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 14, {
        // Binding is by index, so the parameter order in bindUser must match the column list in
        // the INSERT.
        bindUser(id, name, password, enabled, isDelivery, accessToTakeaway, accessToZReport, accessToProgramming, accessToXReport, accessToRefund, accessToDiscount, accessToGlobalAccess, canDeleteQueue, showQrCode, this@UsersQueries, this)
    }).also {
        notifyUsers()
    }

    /**
     * Indices follow the getUsers SELECT order. Each !! throws if that column is NULL, and columns
     * 3 to 13 are read with getBoolean.
     */
    private fun <T> mapUsers(
        mapper: (id: Int, name: String, password: String, enabled: Boolean, isDelivery: Boolean, accessToTakeaway: Boolean, accessToZReport: Boolean, accessToProgramming: Boolean, accessToXReport: Boolean, accessToRefund: Boolean, accessToDiscount: Boolean, accessToGlobalAccess: Boolean, canDeleteQueue: Boolean, showQrCode: Boolean) -> T,
        queries: UsersQueries,
        cursor: SqlCursor,
    ): T = mapper(
        queries.adapters.integerAdapter.decode(cursor.getLong(0)!!),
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
    )

    /**
     * Same as mapUsers; it relies on GetUserQuery selecting the same 14 columns in the same order.
     */
    private fun <T> mapUser(
        mapper: (id: Int, name: String, password: String, enabled: Boolean, isDelivery: Boolean, accessToTakeaway: Boolean, accessToZReport: Boolean, accessToProgramming: Boolean, accessToXReport: Boolean, accessToRefund: Boolean, accessToDiscount: Boolean, accessToGlobalAccess: Boolean, canDeleteQueue: Boolean, showQrCode: Boolean) -> T,
        queries: UsersQueries,
        cursor: SqlCursor,
    ): T = mapper(
        queries.adapters.integerAdapter.decode(cursor.getLong(0)!!),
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
    )

    /**
     * Same index layout as mapUsers, matching the getDelivery SELECT. If either column list
     * changes, this mapping has to change with it.
     */
    private fun <T> mapDelivery(
        mapper: (id: Int, name: String, password: String, enabled: Boolean, isDelivery: Boolean, accessToTakeaway: Boolean, accessToZReport: Boolean, accessToProgramming: Boolean, accessToXReport: Boolean, accessToRefund: Boolean, accessToDiscount: Boolean, accessToGlobalAccess: Boolean, canDeleteQueue: Boolean, showQrCode: Boolean) -> T,
        queries: UsersQueries,
        cursor: SqlCursor,
    ): T = mapper(
        queries.adapters.integerAdapter.decode(cursor.getLong(0)!!),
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
    )

    private fun bindUser(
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
        queries: UsersQueries,
        statement: SqlPreparedStatement,
    ) {
        // Example: id = null binds SQL NULL, while id = 5 binds integerAdapter.encode(5). The
        // other 13 values are bound unchanged at indices 1 to 13.
        statement.bindLong(0, id?.let { queries.adapters.integerAdapter.encode(it) })
        statement.bindString(1, name)
        statement.bindString(2, password)
        statement.bindBoolean(3, enabled)
        statement.bindBoolean(4, isDelivery)
        statement.bindBoolean(5, accessToTakeaway)
        statement.bindBoolean(6, accessToZReport)
        statement.bindBoolean(7, accessToProgramming)
        statement.bindBoolean(8, accessToXReport)
        statement.bindBoolean(9, accessToRefund)
        statement.bindBoolean(10, accessToDiscount)
        statement.bindBoolean(11, accessToGlobalAccess)
        statement.bindBoolean(12, canDeleteQueue)
        statement.bindBoolean(13, showQrCode)
    }

    private fun notifyUsers() {
        // Emitting "Users" wakes every listener registered under that table key, including
        // GetUserQuery listeners.
        notifyQueries(1058002694) { emit -> emit("Users") }
    }

    /**
     * Keeps userId so every re-execution binds the same id. Listeners attach to the driver under
     * the "Users" key, which is the key notifyUsers emits.
     */
    private inner class GetUserQuery<out T : Any>(
        private val userId: Int,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun addListener(listener: Query.Listener) {
            driver.addListener("Users", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("Users", listener = listener)
        }

        /**
         * The single ? is bound at index 0 with the adapter-encoded id, and the trailing 1 gives
         * the driver the parameter count.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(null, """SELECT Users.id, Users.name, Users.password, Users.enabled, Users.isDelivery, Users.accessToTakeaway, Users.accessToZReport, Users.accessToProgramming, Users.accessToXReport, Users.accessToRefund, Users.accessToDiscount, Users.accessToGlobalAccess, Users.canDeleteQueue, Users.showQrCode FROM Users WHERE id = ?""", mapper, 1) {
            bindLong(0, adapters.integerAdapter.encode(this@GetUserQuery.userId))
        }

        /**
         * Label shown when the query is printed, combining the source file and the query name.
         */
        override fun toString(): String = "UsersEntity.sq:getUser"
    }
}
