/*
 * Runs the SQL for the Clients table: four row queries and one page-boundary query, each returning
 * an e whose rows go to a caller-supplied mapper, plus insert, update and delete statements. Every
 * row read converts the id and address columns through clientsAdapter and unwraps each column with
 * !!, so a null column throws. Private inner classes keep each parameterised query's arguments and
 * bind them when the SQL runs. They pass listeners to two calls under the table name "Clients",
 * and each write, after running, hands over a block that emits that same name.
 */
package com.branotro.nrsrestaurant.queries

import b.a.a.c.b_2
import b.a.a.c.c_2
import b.a.a.c.d_2
import b.a.a.e
import b.a.a.f
import b.a.a.m
import com.branotro.nrsrestaurant.core.models.dataClasses.Address

class ClientsQueries(
  driver: d_2,
  private val clientsAdapter: Clients.Adapter,
) : m(driver) {
  /**
   * Reads every row with no filter. Cursor indexes 0 to 5 follow the SELECT column order, and the
   * mapper's parameters must match that order.
   */
  fun <T : Any> getAllClients(mapper: (
    id: Int,
    name: String,
    address: List<Address>,
    phone1: String,
    phone2: String,
    observations: String,
  ) -> T): e<T> = f.a(-1_001_213_711, arrayOf("Clients"), t_(), "ClientsEntity.sq", "getAllClients", """
  |SELECT Clients.id, Clients.name, Clients.address, Clients.phone1, Clients.phone2, Clients.observations
  |FROM Clients
  """.trimMargin()) { cursor ->
    mapper(
      clientsAdapter.idAdapter.a(cursor.b(0)!!),
      cursor.a(1)!!,
      clientsAdapter.addressAdapter.a(cursor.a(2)!!),
      cursor.a(3)!!,
      cursor.a(4)!!,
      cursor.a(5)!!
    )
  }

  /**
   * Uses the same row mapping as getAllClients. GetClientById binds id to the single placeholder
   * when the SQL runs.
   */
  fun <T : Any> getClientById(id: Int, mapper: (
    id: Int,
    name: String,
    address: List<Address>,
    phone1: String,
    phone2: String,
    observations: String,
  ) -> T): e<T> = GetClientById(id) { cursor ->
    mapper(
      clientsAdapter.idAdapter.a(cursor.b(0)!!),
      cursor.a(1)!!,
      clientsAdapter.addressAdapter.a(cursor.a(2)!!),
      cursor.a(3)!!,
      cursor.a(4)!!,
      cursor.a(5)!!
    )
  }

  /**
   * Selects rows with minId ≤ id < maxId whose name, either phone or stored address matches
   * namePattern by LIKE, so the caller supplies any wildcards, e.g. "%55%". A null minId matches
   * no rows, and a null maxId leaves the upper end open.
   */
  fun <T : Any> getAllClientsPaging(
    minId: Int?,
    maxId: Int?,
    namePattern: String,
    mapper: (
      id: Int,
      name: String,
      address: List<Address>,
      phone1: String,
      phone2: String,
      observations: String,
    ) -> T,
  ): e<T> = GetAllClientsPaging(minId, maxId, namePattern) { cursor ->
    mapper(
      clientsAdapter.idAdapter.a(cursor.b(0)!!),
      cursor.a(1)!!,
      clientsAdapter.addressAdapter.a(cursor.a(2)!!),
      cursor.a(3)!!,
      cursor.a(4)!!,
      cursor.a(5)!!
    )
  }

  /**
   * Compares phone exactly against both phone columns, so several clients can come back.
   */
  fun <T : Any> getClientByNumber(phone: String, mapper: (
    id: Int,
    name: String,
    address: List<Address>,
    phone1: String,
    phone2: String,
    observations: String,
  ) -> T): e<T> = GetClientByNumber(phone) { cursor ->
    mapper(
      clientsAdapter.idAdapter.a(cursor.b(0)!!),
      cursor.a(1)!!,
      clientsAdapter.addressAdapter.a(cursor.a(2)!!),
      cursor.a(3)!!,
      cursor.a(4)!!,
      cursor.a(5)!!
    )
  }

  /**
   * Yields the id that opens each page of pageSize rows in id order, plus anchorId if it exists.
   * E.g. ids 1,2,3,5,8,9,10 with pageSize 3: row numbers 1, 4 and 7 give 1, 5 and 10, and anchorId
   * 8 adds 8, giving 1, 5, 8, 10.
   */
  fun pageBoundaries(pageSize: Long, anchorId: Int): e<Int> = PageBoundaries(pageSize,
      anchorId) { cursor ->
    clientsAdapter.idAdapter.a(cursor.b(0)!!)
  }

  fun insertClient(
    name: String,
    address: List<Address>,
    phone1: String,
    phone2: String,
    observations: String,
  ): b_2<Long> {
    // Placeholders follow the column list. id is left out, so its value comes from the table
    // definition.
    val result = t_().a("""INSERT INTO Clients (name, address, phone1, phone2, observations) VALUES (?, ?, ?, ?,?)""") {
      a(0, name)
      a(1, clientsAdapter.addressAdapter.b(address))
      a(2, phone1)
      a(3, phone2)
      a(4, observations)
    }
    // Runs after the insert and emits "Clients", the name under which the query classes below pass
    // their listeners.
    a(-776_802_928) { emit ->
      emit("Clients")
    }
    return result
  }

  fun updateClient(
    name: String,
    address: List<Address>,
    phone1: String,
    phone2: String,
    observations: String,
    id: Int,
  ): b_2<Long> {
    val result = t_().a("""
    |UPDATE Clients SET name = ?, address = ?, phone1 = ?, phone2 = ?, observations = ?
    |    WHERE id = ?
    """.trimMargin()) {
      // Indexes 0 to 4 follow the SET order, and id is bound last for the WHERE placeholder.
      a(0, name)
      a(1, clientsAdapter.addressAdapter.b(address))
      a(2, phone1)
      a(3, phone2)
      a(4, observations)
      a(5, clientsAdapter.idAdapter.b(id))
    }
    a(1_823_840_160) { emit ->
      emit("Clients")
    }
    return result
  }

  fun deleteClient(id: Int): b_2<Long> {
    val result = t_().a("""DELETE FROM Clients WHERE id = ?""") {
      a(0, clientsAdapter.idAdapter.b(id))
    }
    a(2_004_038_402) { emit ->
      emit("Clients")
    }
    return result
  }

  /**
   * Holds id until the SQL runs. toString gives the source file and the query name.
   */
  private inner class GetClientById<out T : Any>(
    private val id: Int,
    mapper: (c_2) -> T,
  ) : e<T>(mapper) {
    public override fun a(listener: e.a) {
      t_().a(arrayOf("Clients"), listener)
    }

    public override fun b(listener: e.a) {
      t_().b(arrayOf("Clients"), listener)
    }

    public override fun <R> a(mapper: (c_2) -> b_2<R>): b_2<R> =
        t_().a("""SELECT Clients.id, Clients.name, Clients.address, Clients.phone1, Clients.phone2, Clients.observations FROM Clients WHERE id = ?""", mapper) {
      a(0, clientsAdapter.idAdapter.b(id))
    }

    public override fun toString(): String = "ClientsEntity.sq:getClientById"
  }

  private inner class GetAllClientsPaging<out T : Any>(
    private val minId: Int?,
    private val maxId: Int?,
    private val namePattern: String,
    mapper: (c_2) -> T,
  ) : e<T>(mapper) {
    public override fun a(listener: e.a) {
      t_().a(arrayOf("Clients"), listener)
    }

    public override fun b(listener: e.a) {
      t_().b(arrayOf("Clients"), listener)
    }

    public override fun <R> a(mapper: (c_2) -> b_2<R>): b_2<R> =
        t_().a("""
    |SELECT c.id, c.name, c.address, c.phone1, c.phone2, c.observations
    |FROM Clients c
    |WHERE ((? IS NOT NULL AND c.id >= ?) AND (c.id < ? OR ? IS NULL)) AND (c.name LIKE ? OR c.phone1 LIKE ? OR c.phone2 LIKE ? OR c.address LIKE ?)
    """.trimMargin(), mapper) {
      // Copies the fields to locals and converts each id only when it is present, so a null is
      // bound as null.
      val minId = this@GetAllClientsPaging.minId
      val minId_ = if (minId != null) clientsAdapter.idAdapter.b(minId) else null
      val maxId = this@GetAllClientsPaging.maxId
      val maxId_ = if (maxId != null) clientsAdapter.idAdapter.b(maxId) else null
      // Each id placeholder appears twice in the SQL, once for the null test and once for the
      // comparison, so each value is bound twice. The pattern fills all four LIKE slots.
      a(0, minId_)
      a(1, minId_)
      a(2, maxId_)
      a(3, maxId_)
      a(4, namePattern)
      a(5, namePattern)
      a(6, namePattern)
      a(7, namePattern)
    }

    public override fun toString(): String = "ClientsEntity.sq:getAllClientsPaging"
  }

  private inner class GetClientByNumber<out T : Any>(
    private val phone: String,
    mapper: (c_2) -> T,
  ) : e<T>(mapper) {
    public override fun a(listener: e.a) {
      t_().a(arrayOf("Clients"), listener)
    }

    public override fun b(listener: e.a) {
      t_().b(arrayOf("Clients"), listener)
    }

    public override fun <R> a(mapper: (c_2) -> b_2<R>): b_2<R> =
        t_().a("""
    |SELECT Clients.id, Clients.name, Clients.address, Clients.phone1, Clients.phone2, Clients.observations FROM Clients
    |WHERE phone1 = ? OR phone2 = ?
    """.trimMargin(), mapper) {
      // Both OR branches take the same phone.
      a(0, phone)
      a(1, phone)
    }

    public override fun toString(): String = "ClientsEntity.sq:getClientByNumber"
  }

  private inner class PageBoundaries<out T : Any>(
    private val pageSize: Long,
    private val anchorId: Int,
    mapper: (c_2) -> T,
  ) : e<T>(mapper) {
    public override fun a(listener: e.a) {
      t_().a(arrayOf("Clients"), listener)
    }

    public override fun b(listener: e.a) {
      t_().b(arrayOf("Clients"), listener)
    }

    public override fun <R> a(mapper: (c_2) -> b_2<R>): b_2<R> =
        t_().a("""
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
    """.trimMargin(), mapper) {
      // pageSize is bound as given; only anchorId goes through the id adapter.
      a(0, pageSize)
      a(1, clientsAdapter.idAdapter.b(anchorId))
    }

    public override fun toString(): String = "ClientsEntity.sq:pageBoundaries"
  }
}
