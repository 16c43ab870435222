/*
 * Reads and writes the Clients table through a SqlDriver, passing each row's six columns to a
 * caller-supplied mapper. Ids are decoded through idAdapter and the address list is decoded from
 * its stored string through addressAdapter. Read methods return lazy Query objects that bind their
 * parameters only when executed, and each registers its listeners under the "Clients" key. Each
 * write runs at once and then calls notifyQueries with "Clients", so live queries re-run. Paging
 * pairs pageBoundaries, which lists the id that starts each page, with getAllClientsPaging, which
 * fetches the ids from one boundary up to the next.
 */
package com.branotro.nrsrestaurant.clients

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import com.branotro.nrsrestaurant.core.models.dataClasses.Address

/**
 * ClientsAdapter encodes id to its stored Long and address to its stored String on every bind, and
 * decodes both on every row read.
 */
public class ClientQueries(
  driver: SqlDriver,
  private val ClientsAdapter: ClientsTable.Adapter,
) : TransacterImpl(driver) {
  /**
   * The cursor reads columns by position 0 to 5, so they must follow the SELECT order, and the !!
   * on each column throws if it holds NULL.
   */
  public fun <T : Any> getAllClients(mapper: (
    id: Int,
    name: String,
    address: List<Address>,
    phone1: String,
    phone2: String,
    observations: String,
  ) -> T): Query<T> = Query(-1_001_213_711, arrayOf("Clients"), driver, "ClientsEntity.sq",
      "getAllClients", """
  |SELECT Clients.id, Clients.name, Clients.address, Clients.phone1, Clients.phone2, Clients.observations
  |FROM Clients
  """.trimMargin()) { cursor ->
    mapper(
      ClientsAdapter.idAdapter.decode(cursor.getLong(0)!!),
      cursor.getString(1)!!,
      ClientsAdapter.addressAdapter.decode(cursor.getString(2)!!),
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!
    )
  }

  /**
   * Nothing runs until the returned Query is executed, for example with executeAsOneOrNull.
   */
  public fun <T : Any> getClientById(id: Int, mapper: (
    id: Int,
    name: String,
    address: List<Address>,
    phone1: String,
    phone2: String,
    observations: String,
  ) -> T): Query<T> = ClientByIdQuery(id) { cursor ->
    mapper(
      ClientsAdapter.idAdapter.decode(cursor.getLong(0)!!),
      cursor.getString(1)!!,
      ClientsAdapter.addressAdapter.decode(cursor.getString(2)!!),
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!
    )
  }

  /**
   * A null minId makes "? IS NOT NULL" false, so no rows come back, while a null maxId drops the
   * upper bound. searchString goes to LIKE unchanged, so the caller adds wildcards, for example
   * "%ann%".
   */
  public fun <T : Any> getAllClientsPaging(
    minId: Int?,
    maxId: Int?,
    searchString: String,
    mapper: (
      id: Int,
      name: String,
      address: List<Address>,
      phone1: String,
      phone2: String,
      observations: String,
    ) -> T,
  ): Query<T> = ClientsPagingQuery(minId, maxId, searchString) { cursor ->
    mapper(
      ClientsAdapter.idAdapter.decode(cursor.getLong(0)!!),
      cursor.getString(1)!!,
      ClientsAdapter.addressAdapter.decode(cursor.getString(2)!!),
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!
    )
  }

  /**
   * Matches any listed number against either phone column, skips the row whose id equals lastId,
   * and yields at most one row, the one with the highest id.
   */
  public fun <T : Any> getClientByNumber(
    phone1: Collection<String>,
    lastId: Int?,
    mapper: (
      id: Int,
      name: String,
      address: List<Address>,
      phone1: String,
      phone2: String,
      observations: String,
    ) -> T,
  ): Query<T> = ClientByNumberQuery(phone1, lastId) { cursor ->
    mapper(
      ClientsAdapter.idAdapter.decode(cursor.getLong(0)!!),
      cursor.getString(1)!!,
      ClientsAdapter.addressAdapter.decode(cursor.getString(2)!!),
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!
    )
  }

  /**
   * With ids 1 to 10 and pageSize 4, row numbers 0 to 9 hit zero modulo 4 at rows 0, 4 and 8,
   * giving ids 1, 5 and 9. The row whose id equals lastId is also returned.
   */
  public fun pageBoundaries(pageSize: Long, lastId: Int): Query<Int> =
      PageBoundariesQuery(pageSize, lastId) { cursor ->
    ClientsAdapter.idAdapter.decode(cursor.getLong(0)!!)
  }

  public fun updateClient(
    name: String,
    address: List<Address>,
    phone1: String,
    phone2: String,
    observations: String,
    id: Int,
  ): QueryResult<Long> {
    // Bind indexes follow the order of the ? marks in the SQL, which puts id last for the WHERE
    // clause.
    val result = driver.execute(1_823_840_160, """
    |UPDATE Clients SET name = ?, address = ?, phone1 = ?, phone2 = ?, observations = ?
    |    WHERE id = ?
    """.trimMargin(), 6) {
      bindString(0, name)
      bindString(1, ClientsAdapter.addressAdapter.encode(address))
      bindString(2, phone1)
      bindString(3, phone2)
      bindString(4, observations)
      bindLong(5, ClientsAdapter.idAdapter.encode(id))
    }
    // Notifying after the execute lets listeners re-query rows that already hold the new values.
    notifyQueries(1_823_840_160) { emit ->
      emit("Clients")
    }
    return result
  }

  public fun insertClient(
    name: String,
    address: List<Address>,
    phone1: String,
    phone2: String,
    observations: String,
  ): QueryResult<Long> {
    // id is left out of the column list, so the table supplies it.
    val result = driver.execute(-776_802_928, """INSERT INTO Clients (name, address, phone1, phone2, observations) VALUES (?, ?, ?, ?,?)""", 5) {
      bindString(0, name)
      bindString(1, ClientsAdapter.addressAdapter.encode(address))
      bindString(2, phone1)
      bindString(3, phone2)
      bindString(4, observations)
    }
    notifyQueries(-776_802_928) { emit ->
      emit("Clients")
    }
    return result
  }

  public fun deleteClient(id: Int): QueryResult<Long> {
    // Listeners are notified afterwards even when no row matched id.
    val result = driver.execute(2_004_038_402, """DELETE FROM Clients WHERE id = ?""", 1) {
      bindLong(0, ClientsAdapter.idAdapter.encode(id))
    }
    notifyQueries(2_004_038_402) { emit ->
      emit("Clients")
    }
    return result
  }

  /**
   * Holds id so that it can be bound each time the query is re-executed after a change
   * notification.
   */
  private inner class ClientByIdQuery<out T : Any>(
    private val id: Int,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("Clients", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("Clients", listener = listener)
    }

    public override fun toString(): String = "ClientsEntity.sq:getClientById"

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """SELECT Clients.id, Clients.name, Clients.address, Clients.phone1, Clients.phone2, Clients.observations FROM Clients WHERE id = ?""",
        mapper, 1) {
      bindLong(0, ClientsAdapter.idAdapter.encode(id))
    }
  }

  private inner class ClientsPagingQuery<out T : Any>(
    private val minId: Int?,
    private val maxId: Int?,
    private val searchString: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("Clients", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("Clients", listener = listener)
    }

    public override fun toString(): String = "ClientsEntity.sq:getAllClientsPaging"

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT c.id, c.name, c.address, c.phone1, c.phone2, c.observations
    |FROM Clients c
    |WHERE ((? IS NOT NULL AND c.id >= ?) AND (c.id < ? OR ? IS NULL)) AND (c.name LIKE ? OR c.phone1 LIKE ? OR c.phone2 LIKE ? OR c.address LIKE ?)
    """.trimMargin(), mapper, 8) {
      // Each bound is encoded once and bound twice, because the SQL uses it both in a NULL test
      // and in a comparison.
      val minId_ = minId?.let { ClientsAdapter.idAdapter.encode(it) }
      val maxId_ = maxId?.let { ClientsAdapter.idAdapter.encode(it) }
      bindLong(0, minId_)
      bindLong(1, minId_)
      bindLong(2, maxId_)
      bindLong(3, maxId_)
      // The same pattern fills all four LIKE slots, so a row matches if any of the four columns
      // matches.
      bindString(4, searchString)
      bindString(5, searchString)
      bindString(6, searchString)
      bindString(7, searchString)
    }
  }

  private inner class ClientByNumberQuery<out T : Any>(
    private val phone1: Collection<String>,
    private val lastId: Int?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("Clients", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("Clients", listener = listener)
    }

    public override fun toString(): String = "ClientsEntity.sq:getClientByNumber"

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      // One placeholder list serves both the phone1 and the phone2 IN clause
      val phone1Indexes = createArguments(phone1.size)
      return driver.executeQuery(null, """
    |SELECT Clients.id, Clients.name, Clients.address, Clients.phone1, Clients.phone2, Clients.observations FROM Clients
    |WHERE (phone1 IN $phone1Indexes OR phone2 IN $phone1Indexes) AND (? IS NULL OR id ${if (lastId == null) "IS NOT" else "!="} ?)
    |ORDER BY id DESC
    |LIMIT 1
    """.trimMargin(), mapper, phone1.size + phone1.size + 2) {
        // The SQL text depends on lastId. When it is null, "? IS NULL" is true and every row
        // passes. Otherwise "id != ?" excludes that id.
        val lastId_ = lastId?.let { ClientsAdapter.idAdapter.encode(it) }
        phone1.forEachIndexed { index, phone1_ ->
          bindString(0 + index, phone1_)
        }
        // Binds the same numbers again for the phone2 placeholders. With two numbers, indexes 0
        // and 1 hold phone1, 2 and 3 hold phone2, and 4 and 5 hold lastId, for six arguments.
        phone1.forEachIndexed { index, phone2 ->
          bindString(phone1.size + index, phone2)
        }
        bindLong(phone1.size + phone1.size, lastId_)
        bindLong(phone1.size + phone1.size + 1, lastId_)
      }
    }
  }

  /**
   * The window function numbers rows over the whole table, ignoring any search filter.
   */
  private inner class PageBoundariesQuery<out T : Any>(
    private val pageSize: Long,
    private val lastId: Int,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("Clients", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("Clients", listener = listener)
    }

    public override fun toString(): String = "ClientsEntity.sq:pageBoundaries"

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT
    |    id
    |FROM (
    |    SELECT
    |        id,
    |        CASE
    |            WHEN ((row_number() OVER(ORDER BY id ASC) - 1) % ?) = 0 THEN 1
    |            WHEN id = ? THEN 1
    |            ELSE 0
    |            END page_boundary
    |    FROM Clients
    |    ORDER BY id ASC)
    |WHERE page_boundary = 1
    """.trimMargin(), mapper, 2) {
      // pageSize is the modulo divisor, and lastId forces its own row to count as a boundary.
      bindLong(0, pageSize)
      bindLong(1, ClientsAdapter.idAdapter.encode(lastId))
    }
  }

  /** One page of the clients whose name, phones or address match search, in id order. */
  public fun <T : Any> searchClients(
    limit: Int,
    offset: Int,
    search: String,
    mapper: (id: Int, name: String, address: List<Address>, phone1: String, phone2: String, observations: String) -> T,
  ): Query<T> = object : Query<T>({ cursor ->
    mapper(
      ClientsAdapter.idAdapter.decode(cursor.getLong(0)!!),
      cursor.getString(1)!!,
      ClientsAdapter.addressAdapter.decode(cursor.getString(2)!!),
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!
    )
  }) {
    // Rows are ordered by id before LIMIT and OFFSET apply, so limit 10 with offset 20 gives the
    // 21st to 30th matching rows.
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(null,
        """SELECT id, name, address, phone1, phone2, observations FROM Clients
        |WHERE name LIKE ? OR phone1 LIKE ? OR phone2 LIKE ? OR address LIKE ?
        |ORDER BY id LIMIT ? OFFSET ?""".trimMargin(), mapper, 6) {
      bindString(0, search)
      bindString(1, search)
      bindString(2, search)
      bindString(3, search)
      bindLong(4, limit.toLong())
      bindLong(5, offset.toLong())
    }

    // Listening on "Clients" lets any write in this class invalidate the search.
    override fun addListener(listener: Query.Listener) = driver.addListener("Clients", listener = listener)

    override fun removeListener(listener: Query.Listener) = driver.removeListener("Clients", listener = listener)

    override fun toString(): String = "ClientsEntity.sq:searchClients"
  }
}
