package com.branotro.nrsrestaurant.database

import b.a.b.d_2

/**
 * Each query reads adapters.integerAdapter to turn the Long stored in the id column into an Int
 * and back.
 */
class UsersQueries(driver: b.a.b.c.d, private val adapters: UserColumnAdapters.AdapterProvider) : b.a.b.l(driver) {
    fun <T : Any> getUsers(mapper: (id: Int, name: String, password: String, enabled: Boolean, isDelivery: Boolean, accessToTakeaway: Boolean, accessToZReport: Boolean, accessToProgramming: Boolean, accessToXReport: Boolean, accessToRefund: Boolean, accessToDiscount: Boolean, accessToGlobalAccess: Boolean, canDeleteQueue: Boolean, showQrCode: Boolean) -> T): d_2<T> {
        // All three SELECTs list the same fourteen columns in the same order; the mappers read
        // them by index 0 to 13, so a change to one column list must be made in every query and
        // mapper.
        return b.a.b.e_2.a(-1986057026, arrayOf("Users"), t_(), "UsersEntity.sq", "getUsers", "SELECT Users.id, Users.name, Users.password, Users.enabled, Users.isDelivery, Users.accessToTakeaway, Users.accessToZReport, Users.accessToProgramming, Users.accessToXReport, Users.accessToRefund, Users.accessToDiscount, Users.accessToGlobalAccess, Users.canDeleteQueue, Users.showQrCode FROM Users") { cursor ->
            mapUsers(mapper, this, cursor)
        }
    }

    /**
     * Unlike getUsers and getDelivery this builds a GetUserQuery, because the id must be bound as
     * a statement argument for each run.
     */
    fun <T : Any> getUser(id: Int, mapper: (id: Int, name: String, password: String, enabled: Boolean, isDelivery: Boolean, accessToTakeaway: Boolean, accessToZReport: Boolean, accessToProgramming: Boolean, accessToXReport: Boolean, accessToRefund: Boolean, accessToDiscount: Boolean, accessToGlobalAccess: Boolean, canDeleteQueue: Boolean, showQrCode: Boolean) -> T): d_2<T> {
        return GetUserQuery(id) { cursor ->
            mapUser(mapper, this, cursor)
        }
    }

    fun <T : Any> getDelivery(mapper: (id: Int, name: String, password: String, enabled: Boolean, isDelivery: Boolean, accessToTakeaway: Boolean, accessToZReport: Boolean, accessToProgramming: Boolean, accessToXReport: Boolean, accessToRefund: Boolean, accessToDiscount: Boolean, accessToGlobalAccess: Boolean, canDeleteQueue: Boolean, showQrCode: Boolean) -> T): d_2<T> {
        // Only rows with isDelivery = 1 are returned, so delivery users are also included in
        // getUsers.
        return b.a.b.e_2.a(1933736318, arrayOf("Users"), t_(), "UsersEntity.sq", "getDelivery", "SELECT Users.id, Users.name, Users.password, Users.enabled, Users.isDelivery, Users.accessToTakeaway, Users.accessToZReport, Users.accessToProgramming, Users.accessToXReport, Users.accessToRefund, Users.accessToDiscount, Users.accessToGlobalAccess, Users.canDeleteQueue, Users.showQrCode FROM Users WHERE isDelivery = 1") { cursor ->
            mapDelivery(mapper, this, cursor)
        }
    }

    /**
     * INSERT OR REPLACE means a row whose id already exists is replaced in full. A null id is
     * bound as SQL NULL, leaving the id to the database.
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
    ): b.a.b.c.b_2<Long> = t_().a("INSERT OR REPLACE INTO Users (id, name, password, enabled, isDelivery, accessToTakeaway, accessToZReport, accessToProgramming, accessToXReport, accessToRefund, accessToDiscount, accessToGlobalAccess ,canDeleteQueue, showQrCode) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", { statement ->
        bindUser(id, name, password, enabled, isDelivery, accessToTakeaway, accessToZReport, accessToProgramming, accessToXReport, accessToRefund, accessToDiscount, accessToGlobalAccess, canDeleteQueue, showQrCode, this, statement)
    }).also {
        // Listeners on the Users table are told after the insert, so live queries from getUsers,
        // getUser and getDelivery rerun.
        notifyUsers()
    }

    /**
     * Every column is unwrapped with !!, so a NULL in any selected column throws
     * NullPointerException while the row is mapped.
     */
    private fun <T> mapUsers(
        mapper: (id: Int, name: String, password: String, enabled: Boolean, isDelivery: Boolean, accessToTakeaway: Boolean, accessToZReport: Boolean, accessToProgramming: Boolean, accessToXReport: Boolean, accessToRefund: Boolean, accessToDiscount: Boolean, accessToGlobalAccess: Boolean, canDeleteQueue: Boolean, showQrCode: Boolean) -> T,
        queries: UsersQueries,
        cursor: b.a.b.c.c_2,
    ): T = mapper(
        queries.adapters.integerAdapter.a(cursor.b(0)!!),
        cursor.a(1)!!,
        cursor.a(2)!!,
        cursor.c(3)!!,
        cursor.c(4)!!,
        cursor.c(5)!!,
        cursor.c(6)!!,
        cursor.c(7)!!,
        cursor.c(8)!!,
        cursor.c(9)!!,
        cursor.c(10)!!,
        cursor.c(11)!!,
        cursor.c(12)!!,
        cursor.c(13)!!,
    )

    private fun <T> mapUser(
        mapper: (id: Int, name: String, password: String, enabled: Boolean, isDelivery: Boolean, accessToTakeaway: Boolean, accessToZReport: Boolean, accessToProgramming: Boolean, accessToXReport: Boolean, accessToRefund: Boolean, accessToDiscount: Boolean, accessToGlobalAccess: Boolean, canDeleteQueue: Boolean, showQrCode: Boolean) -> T,
        queries: UsersQueries,
        cursor: b.a.b.c.c_2,
    ): T = mapper(
        queries.adapters.integerAdapter.a(cursor.b(0)!!),
        cursor.a(1)!!,
        cursor.a(2)!!,
        cursor.c(3)!!,
        cursor.c(4)!!,
        cursor.c(5)!!,
        cursor.c(6)!!,
        cursor.c(7)!!,
        cursor.c(8)!!,
        cursor.c(9)!!,
        cursor.c(10)!!,
        cursor.c(11)!!,
        cursor.c(12)!!,
        cursor.c(13)!!,
    )

    private fun <T> mapDelivery(
        mapper: (id: Int, name: String, password: String, enabled: Boolean, isDelivery: Boolean, accessToTakeaway: Boolean, accessToZReport: Boolean, accessToProgramming: Boolean, accessToXReport: Boolean, accessToRefund: Boolean, accessToDiscount: Boolean, accessToGlobalAccess: Boolean, canDeleteQueue: Boolean, showQrCode: Boolean) -> T,
        queries: UsersQueries,
        cursor: b.a.b.c.c_2,
    ): T = mapper(
        queries.adapters.integerAdapter.a(cursor.b(0)!!),
        cursor.a(1)!!,
        cursor.a(2)!!,
        cursor.c(3)!!,
        cursor.c(4)!!,
        cursor.c(5)!!,
        cursor.c(6)!!,
        cursor.c(7)!!,
        cursor.c(8)!!,
        cursor.c(9)!!,
        cursor.c(10)!!,
        cursor.c(11)!!,
        cursor.c(12)!!,
        cursor.c(13)!!,
    )

    /**
     * Bind indexes 0 to 13 follow the column order in the INSERT text; moving a column there
     * without changing these indexes would store values in the wrong columns.
     */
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
        statement: b.a.b.c.e_2,
    ) {
        // Only a present id goes through the integer adapter; a null stays null.
        statement.a(0, id?.let { queries.adapters.integerAdapter.b(it) })
        statement.a(1, name)
        statement.a(2, password)
        statement.a(3, enabled)
        statement.a(4, isDelivery)
        statement.a(5, accessToTakeaway)
        statement.a(6, accessToZReport)
        statement.a(7, accessToProgramming)
        statement.a(8, accessToXReport)
        statement.a(9, accessToRefund)
        statement.a(10, accessToDiscount)
        statement.a(11, accessToGlobalAccess)
        statement.a(12, canDeleteQueue)
        statement.a(13, showQrCode)
    }

    private fun notifyUsers() {
        a(1058002694) { emit -> emit("Users") }
    }

    private inner class GetUserQuery<out T : Any>(
        private val userId: Int,
        mapper: (b.a.b.c.c_2) -> T,
    ) : d_2<T>(mapper) {
        /**
         * Listeners are registered on the Users table, matching the table named in the SELECT.
         */
        override fun a(listener: d_2.a) {
            t_().a(arrayOf("Users"), listener)
        }

        override fun b(listener: d_2.a) {
            t_().b(arrayOf("Users"), listener)
        }

        /**
         * The id is converted with the same adapter used when binding inserts, so a row stored by
         * insertUser matches here.
         */
        override fun <R> a(mapper: (b.a.b.c.c_2) -> b.a.b.c.b_2<R>): b.a.b.c.b_2<R> = t_().a("""SELECT Users.id, Users.name, Users.password, Users.enabled, Users.isDelivery, Users.accessToTakeaway, Users.accessToZReport, Users.accessToProgramming, Users.accessToXReport, Users.accessToRefund, Users.accessToDiscount, Users.accessToGlobalAccess, Users.canDeleteQueue, Users.showQrCode FROM Users WHERE id = ?""", mapper) { statement ->
            statement.a(0, adapters.integerAdapter.b(this@GetUserQuery.userId))
        }

        /**
         * This text identifies the query as the file and query name, in the same form as the names
         * given to the other queries.
         */
        override fun toString(): String = "UsersEntity.sq:getUser"
    }
}
