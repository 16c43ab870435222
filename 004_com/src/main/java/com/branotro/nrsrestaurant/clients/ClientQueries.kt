package com.branotro.nrsrestaurant.clients

import com.branotro.nrsrestaurant.core.models.dataClasses.Address

public class ClientQueries(
  driver: b.a.a.c.d,
  private val ClientsAdapter: ClientsTable.ColumnAdapters,
) : b.a.a.m(driver) {
  /**
   * The column order in the SELECT must match the cursor indexes 0–5 read below. The id column is
   * read as the storage type and converted through idAdapter.
   */
  public fun <T : Any> getAllClients(mapper: (
    id: Int,
    name: String,
    address: List<Address>,
    phone1: String,
    phone2: String,
    observations: String,
  ) -> T): b.a.a.e_2<T> = b.a.a.f.a(-1_001_213_711, arrayOf("Clients"), v_(), "ClientsEntity.sq",
      "getAllClients", """
  |SELECT Clients.id, Clients.name, Clients.address, Clients.phone1, Clients.phone2, Clients.observations
  |FROM Clients
  """.trimMargin()) { cursor ->
    mapper(
      ClientsAdapter.idAdapter.a(cursor.b(0)!!),
      cursor.a(1)!!,
      ClientsAdapter.addressAdapter.a(cursor.a(2)!!),
      cursor.a(3)!!,
      cursor.a(4)!!,
      cursor.a(5)!!
    )
  }

  public fun <T : Any> getClientById(id: Int, mapper: (
    id: Int,
    name: String,
    address: List<Address>,
    phone1: String,
    phone2: String,
    observations: String,
  ) -> T): b.a.a.e_2<T> = ClientByIdQuery(id) { cursor ->
    mapper(
      ClientsAdapter.idAdapter.a(cursor.b(0)!!),
      cursor.a(1)!!,
      ClientsAdapter.addressAdapter.a(cursor.a(2)!!),
      cursor.a(3)!!,
      cursor.a(4)!!,
      cursor.a(5)!!
    )
  }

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
  ): b.a.a.e_2<T> = ClientsPagingQuery(minId, maxId, searchString) { cursor ->
    mapper(
      ClientsAdapter.idAdapter.a(cursor.b(0)!!),
      cursor.a(1)!!,
      ClientsAdapter.addressAdapter.a(cursor.a(2)!!),
      cursor.a(3)!!,
      cursor.a(4)!!,
      cursor.a(5)!!
    )
  }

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
  ): b.a.a.e_2<T> = ClientByNumberQuery(phone1, lastId) { cursor ->
    mapper(
      ClientsAdapter.idAdapter.a(cursor.b(0)!!),
      cursor.a(1)!!,
      ClientsAdapter.addressAdapter.a(cursor.a(2)!!),
      cursor.a(3)!!,
      cursor.a(4)!!,
      cursor.a(5)!!
    )
  }

  /**
   * Returns the first id of each page plus lastId. These ids can feed minId and maxId in
   * getAllClientsPaging.
   */
  public fun pageBoundaries(pageSize: Long, lastId: Int): b.a.a.e_2<Int> =
      PageBoundariesQuery(pageSize, lastId) { cursor ->
    ClientsAdapter.idAdapter.a(cursor.b(0)!!)
  }

  public fun updateClient(
    name: String,
    address: List<Address>,
    phone1: String,
    phone2: String,
    observations: String,
    id: Int,
  ): b.a.a.c.b_2<Long> {
    val result = v_().a("""
    |UPDATE Clients SET name = ?, address = ?, phone1 = ?, phone2 = ?, observations = ?
    |    WHERE id = ?
    """.trimMargin()) { statement ->
      statement.a(0, name)
      // The address list is stored in one column, converted by addressAdapter. It reads back
      // through the same adapter in the mappers.
      statement.a(1, ClientsAdapter.addressAdapter.b(address))
      statement.a(2, phone1)
      statement.a(3, phone2)
      statement.a(4, observations)
      statement.a(5, ClientsAdapter.idAdapter.b(id))
    }
    // The table is notified after the statement is queued, so listeners on "Clients" queries
    // re-run. Every mutation here emits "Clients" only.
    a(1_823_840_160) { emit ->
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
  ): b.a.a.c.b_2<Long> {
    // The id is not given in the INSERT, so the database assigns it.
    val result = v_().a("""INSERT INTO Clients (name, address, phone1, phone2, observations) VALUES (?, ?, ?, ?,?)""") { statement ->
      statement.a(0, name)
      statement.a(1, ClientsAdapter.addressAdapter.b(address))
      statement.a(2, phone1)
      statement.a(3, phone2)
      statement.a(4, observations)
    }
    a(-776_802_928) { emit ->
      emit("Clients")
    }
    return result
  }

  public fun deleteClient(id: Int): b.a.a.c.b_2<Long> {
    val result = v_().a("""DELETE FROM Clients WHERE id = ?""") { statement ->
      statement.a(0, ClientsAdapter.idAdapter.b(id))
    }
    a(2_004_038_402) { emit ->
      emit("Clients")
    }
    return result
  }

  private inner class ClientByIdQuery<out T : Any>(
    private val id: Int,
    mapper: (b.a.a.c.c_2) -> T,
  ) : b.a.a.e_2<T>(mapper) {
    /**
     * Every query here listens on "Clients" alone, which matches the table name each mutation
     * emits.
     */
    public override fun a(listener: b.a.a.e_2.a) {
      v_().a(arrayOf("Clients"), listener)
    }

    public override fun b(listener: b.a.a.e_2.a) {
      v_().b(arrayOf("Clients"), listener)
    }

    public override fun toString(): String = "ClientsEntity.sq:getClientById"

    public override fun <R> a(mapper: (b.a.a.c.c_2) -> b.a.a.c.b_2<R>): b.a.a.c.b_2<R> =
        v_().a("""SELECT Clients.id, Clients.name, Clients.address, Clients.phone1, Clients.phone2, Clients.observations FROM Clients WHERE id = ?""",
        mapper) { statement ->
      statement.a(0, ClientsAdapter.idAdapter.b(id))
    }
  }

  private inner class ClientsPagingQuery<out T : Any>(
    private val minId: Int?,
    private val maxId: Int?,
    private val searchString: String,
    mapper: (b.a.a.c.c_2) -> T,
  ) : b.a.a.e_2<T>(mapper) {
    public override fun a(listener: b.a.a.e_2.a) {
      v_().a(arrayOf("Clients"), listener)
    }

    public override fun b(listener: b.a.a.e_2.a) {
      v_().b(arrayOf("Clients"), listener)
    }

    public override fun toString(): String = "ClientsEntity.sq:getAllClientsPaging"

    /**
     * The minId condition needs a non-null minId, so a null minId returns no rows. A null maxId
     * removes the upper limit. The range is half-open, with minId included and maxId excluded.
     */
    public override fun <R> a(mapper: (b.a.a.c.c_2) -> b.a.a.c.b_2<R>): b.a.a.c.b_2<R> =
        v_().a("""
    |SELECT c.id, c.name, c.address, c.phone1, c.phone2, c.observations
    |FROM Clients c
    |WHERE ((? IS NOT NULL AND c.id >= ?) AND (c.id < ? OR ? IS NULL)) AND (c.name LIKE ? OR c.phone1 LIKE ? OR c.phone2 LIKE ? OR c.address LIKE ?)
    """.trimMargin(), mapper) { statement ->
      val minId_ = minId?.let { ClientsAdapter.idAdapter.b(it) }
      // Each id is used twice in the SQL, once for the NULL check and once for the comparison, so
      // each is bound to two positions.
      val maxId_ = maxId?.let { ClientsAdapter.idAdapter.b(it) }
      statement.a(0, minId_)
      statement.a(1, minId_)
      statement.a(2, maxId_)
      statement.a(3, maxId_)
      // The same searchString is used for the name, both phones and the stored address text. Any
      // wildcard characters must already be in searchString, because no % is added here.
      statement.a(4, searchString)
      statement.a(5, searchString)
      statement.a(6, searchString)
      statement.a(7, searchString)
    }
  }

  private inner class ClientByNumberQuery<out T : Any>(
    private val phone1: Collection<String>,
    private val lastId: Int?,
    mapper: (b.a.a.c.c_2) -> T,
  ) : b.a.a.e_2<T>(mapper) {
    public override fun a(listener: b.a.a.e_2.a) {
      v_().a(arrayOf("Clients"), listener)
    }

    public override fun b(listener: b.a.a.e_2.a) {
      v_().b(arrayOf("Clients"), listener)
    }

    public override fun toString(): String = "ClientsEntity.sq:getClientByNumber"

    /**
     * Placeholders are bound in the order they appear in the SQL: the phone1 values, then the same
     * values again for phone2, then lastId twice. For two numbers that is indexes 0–1, 2–3, 4 and
     * 5.
     */
    public override fun <R> a(mapper: (b.a.a.c.c_2) -> b.a.a.c.b_2<R>): b.a.a.c.b_2<R> {
      // One placeholder list serves both the phone1 and the phone2 IN clause
      val phone1Indexes = this@ClientQueries.a(phone1.size)
      // With a null lastId the SQL is "id IS NOT NULL", so the filter always passes. With a value
      // it is "id != value", which skips the client already found. ORDER BY id DESC with LIMIT 1
      // gives at most one row, the highest matching id.
      return v_().a("""
    |SELECT Clients.id, Clients.name, Clients.address, Clients.phone1, Clients.phone2, Clients.observations FROM Clients
    |WHERE (phone1 IN $phone1Indexes OR phone2 IN $phone1Indexes) AND (? IS NULL OR id ${if (lastId == null) "IS NOT" else "!="} ?)
    |ORDER BY id DESC
    |LIMIT 1
    """.trimMargin(), mapper) { statement ->
        val lastId_ = lastId?.let { ClientsAdapter.idAdapter.b(it) }
        phone1.forEachIndexed { index, phone1_ ->
          statement.a(0 + index, phone1_)
        }
        phone1.forEachIndexed { index, phone2 ->
          statement.a(phone1.size + index, phone2)
        }
        statement.a(phone1.size + phone1.size, lastId_)
        statement.a(phone1.size + phone1.size + 1, lastId_)
      }
    }
  }

  private inner class PageBoundariesQuery<out T : Any>(
    private val pageSize: Long,
    private val lastId: Int,
    mapper: (b.a.a.c.c_2) -> T,
  ) : b.a.a.e_2<T>(mapper) {
    public override fun a(listener: b.a.a.e_2.a) {
      v_().a(arrayOf("Clients"), listener)
    }

    public override fun b(listener: b.a.a.e_2.a) {
      v_().b(arrayOf("Clients"), listener)
    }

    public override fun toString(): String = "ClientsEntity.sq:pageBoundaries"

    /**
     * A row is a page boundary when its zero-based position in id order is a multiple of pageSize,
     * or when its id equals lastId. With ids 1..10, pageSize 4 and lastId 10, the rows returned
     * are 1, 5, 9 and 10.
     */
    public override fun <R> a(mapper: (b.a.a.c.c_2) -> b.a.a.c.b_2<R>): b.a.a.c.b_2<R> =
        v_().a("""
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
    """.trimMargin(), mapper) { statement ->
      statement.a(0, pageSize)
      // The modulo divides by pageSize, so its value decides which rows come back.
      statement.a(1, ClientsAdapter.idAdapter.b(lastId))
    }
  }
}
