/*
 * Runs the SQL for the Users table through the driver given to the base class m. Three reads share
 * one column list: every user, one user by id, and only rows with isDelivery = 1. Each read hands
 * its cursor to a small wrapper that calls mapUsersRow, so all three decode rows the same way. In
 * both directions, ids pass through lookups.idAdapter (Int in code, Long in storage) and
 * accessToScale passes through lookups.accessAdapter, while the other fields are bound and read as
 * plain strings and booleans. The only write stores a whole row with INSERT OR REPLACE and then
 * reports that Users changed.
 */
package com.branotro.nrsrestaurant.queries

import b.a.a.c.b_2
import b.a.a.c.c_2
import b.a.a.c.d_2
import b.a.a.c.e
import b.a.a.f
import b.a.a.m
import com.branotro.nrsrestaurant.core.models.user.AccessLevel

class UserQueries(
    driver: d_2,
    private val lookups: LookupHolder.Lookups
) : m(driver) {

    /**
     * The table array ties this query to Users, so a report naming Users from execute concerns it.
     * Rows go through mapAllUsers.
     */
    fun <T : Any> selectAllUsers(
        mapper: (
            id: Int,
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
            accessToScale: AccessLevel
        ) -> T
    ): b.a.a.e<T> = f.a(
        -1986057026,
        arrayOf("Users"),
        t_(),
        "UsersEntity.sq",
        "getUsers",
        "SELECT Users.id, Users.name, Users.password, Users.enabled, Users.isDelivery, Users.accessToTakeaway, Users.accessToZReport, Users.accessToProgramming, Users.accessToXReport, Users.accessToRefund, Users.accessToDiscount, Users.accessToGlobalAccess, Users.canDeleteQueue, Users.showQrCode, Users.accessToScale FROM Users"
    ) { cursor ->
        mapAllUsers(mapper, this, cursor)
    }

    /**
     * Unlike the other reads, this one has a bound parameter. It is therefore built as an inner
     * UserByIdQuery that keeps the id, instead of through f.a.
     */
    fun <T : Any> queryUserById(
        id: Int,
        mapper: (
            id: Int,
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
            accessToScale: AccessLevel
        ) -> T
    ): b.a.a.e<T> {
        return UserByIdQuery(id) { cursor ->
            mapUserById(mapper, this, cursor)
        }
    }

    /**
     * Filtering happens in SQL through isDelivery = 1. Otherwise the columns and the mapping are
     * the same as in selectAllUsers.
     */
    fun <T : Any> queryDeliveryUsers(
        mapper: (
            id: Int,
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
            accessToScale: AccessLevel
        ) -> T
    ): b.a.a.e<T> = f.a(
        1933736318,
        arrayOf("Users"),
        t_(),
        "UsersEntity.sq",
        "getDelivery",
        "SELECT Users.id, Users.name, Users.password, Users.enabled, Users.isDelivery, Users.accessToTakeaway, Users.accessToZReport, Users.accessToProgramming, Users.accessToXReport, Users.accessToRefund, Users.accessToDiscount, Users.accessToGlobalAccess, Users.canDeleteQueue, Users.showQrCode, Users.accessToScale FROM Users WHERE isDelivery = 1"
    ) { cursor ->
        mapDeliveryUsers(mapper, this, cursor)
    }

    /**
     * Writes all fifteen columns in one statement, so callers must pass every field, including
     * unchanged ones. Under SQLite's REPLACE, a conflicting row is deleted before the new one is
     * inserted. The statement's result is returned, and the Users report in also runs only after
     * the statement call has come back.
     */
    fun execute(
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
        accessToScale: AccessLevel
    ): b_2<Long> =
        t_().a("INSERT OR REPLACE INTO Users (id, name, password, enabled, isDelivery, accessToTakeaway, " +
                "accessToZReport, accessToProgramming, accessToXReport, accessToRefund, accessToDiscount, " +
                "accessToGlobalAccess ,canDeleteQueue, showQrCode, accessToScale) VALUES " +
                "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)") { statement ->
            bindUserValues(id, name, password, enabled, isDelivery, accessToTakeaway,
                accessToZReport, accessToProgramming, accessToXReport, accessToRefund,
                accessToDiscount, accessToGlobalAccess, canDeleteQueue, showQrCode, this, accessToScale, statement)
        }.also { a(1058002694) { emit -> notifyUsersChanged(emit) } }

    /**
     * Keeps the id to bind. Its a and b pass the given listener to the driver's a and b for the
     * Users table, the same table that execute reports.
     */
    private inner class UserByIdQuery<T : Any>(
        private val userId: Int,
        mapper: (c_2) -> T
    ) : b.a.a.e<T>(mapper) {
        override fun a(listener: b.a.a.e.a) {
            t_().a(arrayOf("Users"), listener)
        }

        override fun b(listener: b.a.a.e.a) {
            t_().b(arrayOf("Users"), listener)
        }

        override fun toString(): String = "UsersEntity.sq:getUser"

        /**
         * Runs the SELECT with the stored userId bound at placeholder 0 and passes the results to
         * mapper. Because userId is fixed at construction, another id needs a new query object
         * from queryUserById.
         */
        override fun <R> a(mapper: (c_2) -> b_2<R>): b_2<R> =
            t_().a(
                "SELECT Users.id, Users.name, Users.password, Users.enabled, Users.isDelivery, " +
                        "Users.accessToTakeaway, Users.accessToZReport, Users.accessToProgramming, " +
                        "Users.accessToXReport, Users.accessToRefund, Users.accessToDiscount, " +
                        "Users.accessToGlobalAccess, Users.canDeleteQueue, Users.showQrCode, " +
                        "Users.accessToScale FROM Users WHERE id = ?",
                mapper
            ) { execute -> bindUserId(this@UserQueries, this, execute) }

        private fun bindUserId(users: UserQueries, query: UserByIdQuery<T>, execute: e) {
            // The Int id is encoded to Long through idAdapter.b before it is bound.
            execute.a(0, users.lookups.idAdapter.b(query.userId))
        }
    }

    /**
     * Only delegates to mapUsersRow, as do mapUserById and mapDeliveryUsers. A change to column
     * decoding belongs in mapUsersRow so that all three reads stay alike.
     */
    private fun <T : Any> mapAllUsers(
        mapper: (
            id: Int,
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
            accessToScale: AccessLevel
        ) -> T,
        users: UserQueries,
        cursor: c_2
    ): T {
        return mapUsersRow(mapper, users, cursor)
    }

    private fun <T : Any> mapUserById(
        mapper: (
            id: Int,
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
            accessToScale: AccessLevel
        ) -> T,
        users: UserQueries,
        cursor: c_2
    ): T {
        return mapUsersRow(mapper, users, cursor)
    }

    private fun <T : Any> mapDeliveryUsers(
        mapper: (
            id: Int,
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
            accessToScale: AccessLevel
        ) -> T,
        users: UserQueries,
        cursor: c_2
    ): T {
        return mapUsersRow(mapper, users, cursor)
    }

    private fun <T : Any> mapUsersRow(
        mapper: (
            id: Int,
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
            accessToScale: AccessLevel
        ) -> T,
        users: UserQueries,
        cursor: c_2
    ): T {
        // Positions follow the SELECT list: 0 is the id decoded from Long by idAdapter.a, 1 is
        // name, 2 is password, 3 to 13 are the booleans in the mapper's parameter order, and 14 is
        // accessToScale decoded from its stored String by accessAdapter.a. A null in any column
        // throws NullPointerException through !!.
        return mapper(
            users.lookups.idAdapter.a(cursor.b(0)!!),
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
            users.lookups.accessAdapter.a(cursor.a(14)!!)
        )
    }

    private fun bindUserValues(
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
        users: UserQueries,
        accessToScale: AccessLevel,
        execute: e
    ) {
        // A null id skips the adapter and binds null at index 0, while any other id is encoded to
        // Long. Example: id 7 binds idAdapter.b(7), and null binds null.
        val idValue = id?.let { users.lookups.idAdapter.b(it) }
        execute.a(0, idValue)
        // Indices 1 to 13 follow the INSERT column list exactly. Moving either one alone puts
        // values into the wrong columns.
        execute.a(1, name)
        execute.a(2, password)
        execute.a(3, enabled)
        execute.a(4, isDelivery)
        execute.a(5, accessToTakeaway)
        execute.a(6, accessToZReport)
        execute.a(7, accessToProgramming)
        execute.a(8, accessToXReport)
        execute.a(9, accessToRefund)
        execute.a(10, accessToDiscount)
        execute.a(11, accessToGlobalAccess)
        execute.a(12, canDeleteQueue)
        execute.a(13, showQrCode)
        // Encodes the level to its stored String with accessAdapter.b, the reverse of the decode
        // in mapUsersRow.
        execute.a(14, users.lookups.accessAdapter.b(accessToScale))
    }

    private fun notifyUsersChanged(listener: kotlin.jvm.functions.Function1<String, kotlin.Unit>) {
        // Only Users is named, which is the one table all three reads here depend on.
        listener("Users")
    }
}
