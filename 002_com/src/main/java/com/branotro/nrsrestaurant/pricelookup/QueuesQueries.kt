/*
 * Runs SQL against the Queues table through the supplied driver and uses the adapters to convert
 * columns: ids between Int and Long, and the item list, client and payment list to and from
 * strings. Reads return Query objects whose listeners are registered under the "Queues" key. Every
 * write then calls notifyQueries for that key, so active reads run again. Inserting is deferred:
 * insertQueue only builds a query object, and the INSERT and the id read happen when that object
 * is executed.
 */
package com.branotro.nrsrestaurant.pricelookup

import androidx.compose.runtime.internal.StabilityInferred
import app.cash.sqldelight.ExecutableQuery
import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import com.branotro.nrsrestaurant.model.ClientsPrinter
import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.model.Payment

@StabilityInferred(parameters = 0)
class QueuesQueries(
    driver: SqlDriver,
    private val adapters: Queues.QueueAdapters
) : TransacterImpl(driver) {

    /**
     * Nothing is written when this returns; each execution of the returned query inserts one new
     * row and yields an InsertQueueResult holding the largest id then in Queues.
     */
    fun insertQueue(
        retailDisplays: List<OrderItem>,
        client: ClientsPrinter,
        date: String,
        comment: String,
        paymentMethods: List<Payment>,
        vatNumber: String?
    ): ExecutableQuery<InsertQueueResult> {
        val mapper: (Int?) -> InsertQueueResult = { maxId -> InsertQueueResult(maxId) }
        // Column 0 of the one-row MAX(id) result is read as Long; a null skips the adapter and
        // gives InsertQueueResult(null).
        return InsertQueueQuery(retailDisplays, client, date, comment, paymentMethods, vatNumber) { cursor ->
            mapper(cursor.getLong(0)?.let { adapters.idAdapter.decode(it) })
        }
    }

    /**
     * Without ORDER BY, rows come in whatever order the database returns them. Columns 0 to 5 are
     * forced non-null with !!, so a NULL there throws during mapping; only vatNumber (column 6)
     * can reach the mapper as null.
     */
    fun <T : Any> getAllQueues(mapper: (Int, List<OrderItem>, ClientsPrinter, String, String, List<Payment>, String?) -> T): Query<T> {
        return Query(
            identifier = 1292765290,
            queryKeys = arrayOf("Queues"),
            driver = driver,
            fileName = "Queues.sq",
            label = "getAllQueues",
            query = "SELECT\n    q.id, q.retailDisplays, q.client, q.date, q.comment, q.paymentMethod, q.vatNumber\nFROM Queues q",
            mapper = { cursor ->
                mapper(
                    adapters.idAdapter.decode(cursor.getLong(0)!!),
                    adapters.retailDisplaysAdapter.decode(cursor.getString(1)!!),
                    adapters.clientAdapter.decode(cursor.getString(2)!!),
                    cursor.getString(3)!!,
                    cursor.getString(4)!!,
                    adapters.paymentMethodAdapter.decode(cursor.getString(5)!!),
                    cursor.getString(6)
                )
            }
        )
    }

    /**
     * Maps columns exactly as getAllQueues does, but only for the row whose id equals queueId; an
     * id with no row gives an empty result.
     */
    fun <T : Any> getQueueById(queueId: Int, mapper: (Int, List<OrderItem>, ClientsPrinter, String, String, List<Payment>, String?) -> T): Query<T> {
        return GetQueueById(queueId) { cursor ->
            mapper(
                adapters.idAdapter.decode(cursor.getLong(0)!!),
                adapters.retailDisplaysAdapter.decode(cursor.getString(1)!!),
                adapters.clientAdapter.decode(cursor.getString(2)!!),
                cursor.getString(3)!!,
                cursor.getString(4)!!,
                adapters.paymentMethodAdapter.decode(cursor.getString(5)!!),
                cursor.getString(6)
            )
        }
    }

    /**
     * Deletes the rows matching queueId and returns the driver's result unchanged, after listeners
     * have been told.
     */
    fun deleteQueue(queueId: Int): QueryResult<Long> {
        val result = driver.execute(
            identifier = 2109622761,
            sql = "DELETE FROM Queues WHERE id = ?",
            parameters = 1,
            binders = {
                bindLong(0, adapters.idAdapter.encode(queueId))
            }
        )
        // Listeners are notified even when no row matched, so reads on Queues run again
        // regardless.
        notifyQueries(2109622761) { emit ->
            emit("Queues")
        }
        return result
    }

    /**
     * Overwrites every column except id on the row matching id; a null vatNumber is stored as
     * NULL.
     */
    fun updateQueue(
        retailDisplays: List<OrderItem>,
        client: ClientsPrinter,
        date: String,
        comment: String,
        paymentMethods: List<Payment>,
        vatNumber: String?,
        id: Int
    ): QueryResult<Long> {
        // The UPDATE runs inside transactionWithResult, and the notification below happens only
        // after that block returns.
        val result = transactionWithResult {
            driver.execute(
                identifier = -1168265604,
                sql = "UPDATE Queues SET retailDisplays = ?, client = ?, date = ? , comment = ?, paymentMethod = ?, vatNumber = ?\n    WHERE id = ?",
                parameters = 7,
                binders = {
                    bindString(0, adapters.retailDisplaysAdapter.encode(retailDisplays))
                    bindString(1, adapters.clientAdapter.encode(client))
                    bindString(2, date)
                    bindString(3, comment)
                    bindString(4, adapters.paymentMethodAdapter.encode(paymentMethods))
                    bindString(5, vatNumber)
                    bindLong(6, adapters.idAdapter.encode(id))
                }
            )
        }
        notifyQueries(-1636968053) { emit ->
            emit("Queues")
        }
        return result
    }

    /**
     * Keeps queryId for binding at each execution; listeners go straight to the driver under
     * "Queues", the key that deleteQueue, updateQueue and inserts notify.
     */
    private inner class GetQueueById<out T : Any>(
        val queryId: Int,
        mapper: (SqlCursor) -> T
    ) : Query<T>(mapper) {
        override fun addListener(listener: Query.Listener) {
            driver.addListener("Queues", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("Queues", listener = listener)
        }

        /**
         * parameters = 1 must match the single ? in the WHERE clause, which is bound at index 0
         * from queryId through idAdapter.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
            return driver.executeQuery(
                identifier = 40963690,
                sql = "SELECT Queues.id, Queues.retailDisplays, Queues.client, Queues.date, Queues.comment, Queues.paymentMethod, Queues.vatNumber FROM Queues WHERE id = ?",
                mapper = mapper,
                parameters = 1,
                binders = { bindLong(0, adapters.idAdapter.encode(queryId)) }
            )
        }

        override fun toString(): String = "Queues.sq:getQueueById"
    }

    /**
     * Captures the insert values, so each execute call inserts them again, adding one new row per
     * execution.
     */
    private inner class InsertQueueQuery<out T : Any>(
        val retailDisplays: List<OrderItem>,
        val client: ClientsPrinter,
        val date: String,
        val comment: String,
        val paymentMethods: List<Payment>,
        val vatNumber: String?,
        mapper: (SqlCursor) -> T
    ) : ExecutableQuery<T>(mapper) {
        // Inserts the row, then reads back the highest id in the same transaction.
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
            // The SELECT is the last expression in the block, so its mapped cursor becomes the
            // result of the transaction and of this method.
            val result = transactionWithResult {
                driver.execute(
                    identifier = -183822708,
                    sql = "INSERT INTO Queues (retailDisplays, client, date, comment, paymentMethod, vatNumber) VALUES (?, ?, ?, ?, ?, ?)",
                    parameters = 6,
                    binders = {
                        bindString(0, adapters.retailDisplaysAdapter.encode(retailDisplays))
                        bindString(1, adapters.clientAdapter.encode(client))
                        bindString(2, date)
                        bindString(3, comment)
                        bindString(4, adapters.paymentMethodAdapter.encode(paymentMethods))
                        bindString(5, vatNumber)
                    }
                )
                // MAX(id) looks at all rows: with ids 3 and 7 present, a new row given id 8 yields
                // 8, but a new row given id 5 would still yield 7.
                driver.executeQuery(
                    identifier = -183822707,
                    sql = "SELECT MAX(id) FROM Queues",
                    mapper = mapper,
                    parameters = 0
                )
            }
            // Notification comes after the transaction block, so reads run again and see the
            // inserted row.
            notifyQueries(-1166670437) { emit ->
                emit("Queues")
            }
            return result
        }

        override fun toString(): String = "Queues.sq:insertQueue"
    }
}
