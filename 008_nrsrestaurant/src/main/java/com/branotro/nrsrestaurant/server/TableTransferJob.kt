/*
 * Moves order items (PLU entries) from one table to another through a series of PayloadCodec
 * command exchanges, then saves both table states and answers the HTTP caller. run holds the
 * server mutex for the whole sequence, so no other command sequence can interleave with it. Items
 * are first sent with one command while the source table is open; the source is then closed and
 * read back. The items that succeeded are then sent with another command to the target table.
 * parseTableWithPrice and parseTableUpdate turn each read-back reply into a Tables copy for the
 * repository.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.core.models.roles.PrintSettings
import com.branotro.nrsrestaurant.printing.PayloadCodec
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import org.jetbrains.compose.resources.getString
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * The source is addressed in commands by fromTable.id but the target by toId; fromId is only
 * passed on to notifyTransfer.
 */
class TableTransferJob(private val server: ServerInit,
    private val context: RoutingContext,
    private val fromWaiter: Int,
    private val fromTable: Tables,
    private val toWaiter: Int,
    private val toId: Int,
    private val toTable: Tables,
    private val fromId: Int,
) {

    /**
     * Any exception inside the locked block, such as an error reply, a missing department or a
     * malformed reply, becomes the response text; success answers with an empty string.
     */
    suspend fun run() {

    val message = server.mutex().withLock {
        runCatching {
            val call = context.call
            val ids = call.receive<List<Int>>()
            val sent = mutableListOf<PLUTable>()
            // The body lists indexes into fromTable.plus; an empty list moves every item (Whole),
            // otherwise only the listed indexes (Partial).
            val mode = if (ids.isEmpty()) {
                PrintSettings.Whole
            } else {
                PrintSettings.Partial
            }
            // Each statusFlow(...).first { it } suspends until the flow emits true, gating the
            // command after it; this first reply is parsed but does not stop the job.
            PayloadCodec.statusFlow(server).first { it }
            PayloadCodec.parseError(
                PayloadCodec.send(server, PayloadCodec.toBytes("1/%d/".format(fromWaiter))) { it }
            )
            // Departments are read once to look up each item's vatRate by dpt; an item whose dpt
            // matches none throws NoSuchElementException and aborts the transfer.
            val categories = server.departments.first()

            PayloadCodec.statusFlow(server, 0L).first { it }
            // The id is zero-padded to three digits, so table 7 is sent as 007; an error reply
            // throws with its localized text.
            val openResponse = PayloadCodec.send(
                server,
                PayloadCodec.toBytes("z/5/o/%03d/".format(fromTable.id)),
            ) { it }
            PayloadCodec.parseError(openResponse)?.let { error ->
                throw Exception(getString(error.content))
            }

            // failed holds the items that stay on the source: unselected ones in Partial mode
            // unchanged, plus rejected ones with selected cleared.
            val failed = fromTable.plus.mapIndexedNotNull { index, plu ->
                // Items not selected for transfer stay on the source table
                if (!ids.contains(index) && mode != PrintSettings.Whole) {
                    plu
                } else {
                    PayloadCodec.statusFlow(server, 0L).first { it }
                    // Keeps only the characters that survive a round trip through the payload charset
                    val encodable = String(
                        plu.description.toByteArray(PayloadCodec.charset()),
                        PayloadCodec.charset(),
                    ).toSet()
                    // A character the charset cannot encode does not survive the round trip and is
                    // dropped, then whitespace runs collapse, so "Café  Latte" without é support
                    // becomes "Caf Latte"; the name is then cut to 20 characters.
                    val name = plu.description.filter { encodable.contains(it) }.trim().replace(Regex("\\s+"), " ")
                    val response = PayloadCodec.send(
                        server,
                        PayloadCodec.toBytes(
                            "3/v/%s/%s/%s/%s/%s/%s".format(
                                name.take(20),
                                "",
                                plu.quantity,
                                plu.price,
                                plu.dpt,
                                categories.first { it.id == plu.dpt }.vatRate,
                            )
                        ),
                    ) { it }
                    val error = PayloadCodec.parseError(response)
                    // An accepted item is recorded in server.sentPlus() and in sent, and mapping
                    // it to null removes it from the source's remaining list.
                    if (error == null) {
                        server.sentPlus().add(plu)
                    }
                    if (error == null) {
                        sent.add(plu.copy(selected = false))
                        null
                    } else {
                        plu.copy(selected = false)
                    }
                }
            }

            PayloadCodec.statusFlow(server, 0L).first { it }
            PayloadCodec.parseError(PayloadCodec.send(server, PayloadCodec.toBytes("z/5/c/")) { it })
            PayloadCodec.statusFlow(server, 0L).first { it }
            // The reply is parsed against fromTable, replacing its items with failed, and also
            // yields the table balance.
            val (closedTable, balance) = PayloadCodec.send(
                server,
                PayloadCodec.toBytes("z/5/i/%03d/".format(fromTable.id)),
            ) { bytes -> parseTableWithPrice(fromTable, failed, bytes) }

            // BigDecimal equality also compares scale, so this matches zero only because
            // parseTableWithPrice sets the scale to 2.
            val localTable = if (balance != BigDecimal("0.00")) {
                closedTable
            } else {
                // With a zero balance, two more commands are sent and the saved source table is
                // rebuilt from only its id and the read-back description.
                PayloadCodec.send(server, PayloadCodec.toBytes("z/5/f/%03d/".format(fromTable.id))) { it }
                PayloadCodec.statusFlow(server, 0L).first { it }
                PayloadCodec.send(server, PayloadCodec.toBytes("5/1/0////")) { it }
                PayloadCodec.statusFlow(server, 0L).first { it }
                Tables(fromTable.id, closedTable.description)
            }

            PayloadCodec.statusFlow(server, 0L).first { it }
            // The target repeats the source sequence: toWaiter first, then opening toId, each
            // aborting on an error reply.
            val targetResponse = PayloadCodec.send(
                server,
                PayloadCodec.toBytes("1/%d/".format(toWaiter)),
            ) { it }
            PayloadCodec.parseError(targetResponse)?.let { error ->
                throw Exception(getString(error.content))
            }

            PayloadCodec.statusFlow(server, 0L).first { it }
            val targetOpenResponse = PayloadCodec.send(
                server,
                PayloadCodec.toBytes("z/5/o/%03d/".format(toId)),
            ) { it }
            PayloadCodec.parseError(targetOpenResponse)?.let { error ->
                throw Exception(getString(error.content))
            }

            // Only items accepted on the source are sent here, with the 3/S command; accepted
            // keeps those that got no error reply.
            val accepted = sent.filter { plu ->
                PayloadCodec.statusFlow(server, 0L).first { it }
                val encodable = String(
                    plu.description.toByteArray(PayloadCodec.charset()),
                    PayloadCodec.charset(),
                ).toSet()
                val name = plu.description.filter { encodable.contains(it) }.trim().replace(Regex("\\s+"), " ")
                val response = PayloadCodec.send(
                    server,
                    PayloadCodec.toBytes(
                        "3/S/%s/%s/%s/%s/%s/%s/".format(
                            name.take(20),
                            "",
                            plu.quantity,
                            plu.price,
                            plu.dpt,
                            categories.first { it.id == plu.dpt }.vatRate,
                        )
                    ),
                ) { it }
                PayloadCodec.parseError(response) == null
            }

            PayloadCodec.statusFlow(server, 0L).first { it }
            PayloadCodec.parseError(PayloadCodec.send(server, PayloadCodec.toBytes("z/5/c/")) { it })
            PayloadCodec.statusFlow(server, 0L).first { it }
            // The target read-back gets accepted appended to toTable's existing items.
            val targetTable = PayloadCodec.send(
                server,
                PayloadCodec.toBytes("z/5/i/%03d/".format(toId)),
            ) { bytes -> parseTableUpdate(toTable, accepted, bytes) }

            // Both tables are saved only after every exchange has finished without an exception.
            server.repository().saveTable(localTable)
            server.repository().saveTable(targetTable)
            // The notification is launched in the server scope, so the response does not wait for
            // it; it receives sent, the items accepted on the source.
            server.scope().launch {
                server.notifyTransfer(fromTable, toTable, sent, mode, fromId, toId)
            }
        }.exceptionOrNull()?.localizedMessage
    }
    // This runs after the lock is released, whether or not the block failed, because runCatching
    // keeps exceptions inside it.
    server.pendingJob().remove()
    context.call.respond(message ?: "")
    }

    private fun parseTableUpdate(
        tables: Tables,
        sent: List<PLUTable>,
        bytes: ByteArray,
    ): Tables {
        // Both parsers skip the first 9 characters and split the rest on '/'; fields 1, 2, 4 and 5
        // must be integers, and a short or non-numeric reply throws, which run reports as the
        // message.
        val response = String(bytes, PayloadCodec.charset()).drop(9)
        val data = response.split("/")
        val table = tables.copy(
            cashier = data[1].toInt(),
            openOrders = data[2].toInt(),
            transactions = data[4].toInt(),
            voids = data[5].toInt(),
            plus = tables.plus + sent
        )
        return table
    }

    /**
     * This uses the same field layout as parseTableUpdate, but the items are replaced by remaining
     * and field 3 is read as the balance.
     */
    private fun parseTableWithPrice(
        tables: Tables,
        remaining: List<PLUTable>,
        bytes: ByteArray,
    ): Pair<Tables, BigDecimal> {
        val response = String(bytes, PayloadCodec.charset()).drop(9)
        val data = response.split("/")
        val table = tables.copy(
            cashier = data[1].toInt(),
            openOrders = data[2].toInt(),
            transactions = data[4].toInt(),
            voids = data[5].toInt(),
            plus = remaining
        )

        // setScale(2) without a rounding mode turns "12.5" into 12.50 but throws
        // ArithmeticException for a value with more than two decimals.
        val price = BigDecimal(data[3]).setScale(2)

        return table to price
    }
}
