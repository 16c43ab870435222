/*
 * Reads and writes rows of the Queues table through a SqlDriver, converting the id, display list,
 * printer and payment list columns with the shared adapters. Read methods return SQLDelight Query
 * objects that run their SQL only when executed and pass each cursor row, in select-list order, to
 * a caller-supplied mapper. Insert, update and delete each call notifyQueries for the "Queues"
 * table after writing, so listeners registered on that table are told to re-run. Inserting writes
 * the row and reads back an id inside one transaction before notifying.
 */
package com.branotro.nrsrestaurant.queries

import app.cash.sqldelight.ExecutableQuery
import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import com.branotro.nrsrestaurant.core.models.dataClasses.ClientsPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.PaymentType
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay

/**
 * Every method reads and writes through the same adapters instance, so a row encoded by
 * insertQueue or updateQueue is decoded by the read methods with matching adapters.
 */
class QueuesQueries(
    driver: SqlDriver,
    private val adapters: Settings.SettingsAdapter
) : TransacterImpl(driver) {
    /**
     * Cursor indexes follow the SELECT list: 0 id, 1 retailDisplays, 2 client (handed to the
     * mapper as printer), 3 date, 4 comment, 5 paymentMethod, 6 vatNumber. Only vatNumber is read
     * without !!, so a null in any other column throws NullPointerException while mapping.
     */
    fun <T : Any> getAllQueues(
        mapper: (
            id: Int,
            retailDisplays: List<RetailDisplay>,
            printer: ClientsPrinter,
            date: String,
            comment: String,
            paymentMethods: List<PaymentType>,
            vatNumber: String?,
        ) -> T,
    ): Query<T> = Query(
        1292765290,
        arrayOf("Queues"),
        driver,
        "Queues.sq",
        "getAllQueues",
        """
        |SELECT
        |    q.id, q.retailDisplays, q.client, q.date, q.comment, q.paymentMethod, q.vatNumber
        |FROM Queues q
        """.trimMargin()
    ) { cursor ->
        mapper(
            adapters.idAdapter.decode(cursor.getLong(0)!!),
            adapters.displaysAdapter.decode(cursor.getString(1)!!),
            adapters.clients_printerAdapter.decode(cursor.getString(2)!!),
            cursor.getString(3)!!,
            cursor.getString(4)!!,
            adapters.payment_typesAdapter.decode(cursor.getString(5)!!),
            cursor.getString(6),
        )
    }

    /**
     * The row mapping matches getAllQueues; filtering by id and listener registration come from
     * GetQueueByIdQuery.
     */
    fun <T : Any> getQueueById(id: Int, mapper: (
        id: Int,
        retailDisplays: List<RetailDisplay>,
        printer: ClientsPrinter,
        date: String,
        comment: String,
        paymentMethods: List<PaymentType>,
        vatNumber: String?,
    ) -> T): Query<T> = GetQueueByIdQuery(id) { cursor ->
        mapper(
            adapters.idAdapter.decode(cursor.getLong(0)!!),
            adapters.displaysAdapter.decode(cursor.getString(1)!!),
            adapters.clients_printerAdapter.decode(cursor.getString(2)!!),
            cursor.getString(3)!!,
            cursor.getString(4)!!,
            adapters.payment_typesAdapter.decode(cursor.getString(5)!!),
            cursor.getString(6),
        )
    }

    /**
     * Wraps the id read back after the insert in QueueResult, so callers need no mapper of their
     * own.
     */
    fun insertQueue(
        retailDisplays: List<RetailDisplay>,
        printer: ClientsPrinter,
        date: String,
        comment: String,
        paymentMethods: List<PaymentType>,
        vatNumber: String?,
    ): ExecutableQuery<QueueResult> = insertQueue(retailDisplays, printer, date,
        comment, paymentMethods, vatNumber) { QueueResult(it) }

    /**
     * The id comes from column 0 of the read-back cursor; a null value reaches the mapper as null
     * without going through idAdapter.
     */
    fun <T : Any> insertQueue(
        retailDisplays: List<RetailDisplay>,
        printer: ClientsPrinter,
        date: String,
        comment: String,
        paymentMethods: List<PaymentType>,
        vatNumber: String?,
        mapper: (id: Int?) -> T,
    ): ExecutableQuery<T> = InsertQueueQuery(retailDisplays, printer, date,
        comment, paymentMethods, vatNumber) { cursor ->
        mapper(cursor.getLong(0)?.let { adapters.idAdapter.decode(it) })
    }

    /**
     * Binds the single placeholder with the id encoded by idAdapter and returns the driver's
     * result for the DELETE.
     */
    fun deleteQueue(id: Int): QueryResult<Long> {
        val result = driver.execute(2109622761,
            """DELETE FROM Queues WHERE id = ?""", 1)
        { bindLong(0, adapters.idAdapter.encode(id)) }
        // Notification runs after the delete has executed, so listeners that re-query see the row
        // gone.
        notifyQueries(2109622761) { emit ->
            emit("Queues")
        }
        return result
    }

    fun updateQueue(
        retailDisplays: List<RetailDisplay>,
        printer: ClientsPrinter,
        date: String,
        comment: String,
        paymentMethods: List<PaymentType>,
        vatNumber: String?,
        id: Int,
    ): QueryResult<Long> {
        // The update runs inside transactionWithResult; listeners are notified only after that
        // block returns.
        val result = transactionWithResult {
            driver.execute(-1168265604,
                """
                |UPDATE Queues SET retailDisplays = ?, client = ?, date = ? , comment = ?, paymentMethod = ?, vatNumber = ?
                |    WHERE id = ?
                """.trimMargin(), 7)
            {
              bindString(0, adapters.displaysAdapter.encode(retailDisplays))
              bindString(1, adapters.clients_printerAdapter.encode(printer))
              bindString(2, date)
              bindString(3, comment)
              bindString(4, adapters.payment_typesAdapter.encode(paymentMethods))
              // vatNumber may be null, in which case the placeholder is bound to SQL NULL.
              bindString(5, vatNumber)
              // The id is bound last because the WHERE placeholder is the seventh ? in the
              // statement, index 6.
              bindLong(6, adapters.idAdapter.encode(id))
            }
        }
        notifyQueries(-1636968053) { emit ->
            emit("Queues")
        }
        return result
    }

    /**
     * Keeps the id so that every re-execution after a Queues notification binds the same id again.
     */
    private inner class GetQueueByIdQuery<out T : Any>(
        public val id: Int,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        /**
         * Listens on the whole Queues table, so a change to any row, not only this id, makes the
         * query re-run.
         */
        override fun addListener(listener: Query.Listener): Unit = driver.addListener("Queues",
                listener = listener)
        override fun removeListener(listener: Query.Listener): Unit = driver.removeListener("Queues",
                listener = listener)
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
                driver.executeQuery(
            identifier = 40963690,
            sql = """SELECT Queues.id, Queues.retailDisplays, Queues.client, Queues.date, Queues.comment, Queues.paymentMethod, Queues.vatNumber FROM Queues WHERE id = ?""",
            mapper = mapper,
            parameters = 1,
            binders = {
          bindLong(0, adapters.idAdapter.encode(id))
        })
        override fun toString(): String = "Queues.sq:getQueueById"
    }

    private inner class InsertQueueQuery<out T : Any>(
        public val retailDisplays: List<RetailDisplay>,
        public val printer: ClientsPrinter,
        public val date: String,
        public val comment: String,
        public val paymentMethods: List<PaymentType>,
        public val vatNumber: String?,
        mapper: (SqlCursor) -> T,
    ) : ExecutableQuery<T>(mapper) {
        // Inserts the row and reads back the highest id in one transaction.
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
            // Because both statements run in one transaction, the MAX(id) read cannot be split
            // from the insert by another write through the same transacter.
            val result = transactionWithResult {
                driver.execute(-183822708,
                    """INSERT INTO Queues (retailDisplays, client, date, comment, paymentMethod, vatNumber) VALUES (?, ?, ?, ?, ?, ?)""", 6)
                {
                  bindString(0, adapters.displaysAdapter.encode(retailDisplays))
                  bindString(1, adapters.clients_printerAdapter.encode(printer))
                  bindString(2, date)
                  bindString(3, comment)
                  bindString(4, adapters.payment_typesAdapter.encode(paymentMethods))
                  bindString(5, vatNumber)
                }
                // The caller's mapper reads the single MAX(id) column; with no parameters the
                // query has no binders.
                driver.executeQuery(-183822707, """SELECT MAX(id) FROM Queues""", mapper, 0)
            }
            // Listeners are notified once, after the transaction has returned the read-back
            // result.
            notifyQueries(-1166670437) { emit ->
                emit("Queues")
            }
            return result
        }

        override fun toString(): String = "Queues.sq:insertQueue"
    }
}
