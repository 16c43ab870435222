/*
 * Moves items from one table to another on a terminal driven by text frames, in answer to an HTTP
 * call whose body lists the item indexes to move. run holds sync.mutex for the whole terminal
 * dialogue, so other holders of the same mutex cannot interleave their frames with it, and it
 * waits on the status flow before most exchanges. An empty index list moves the whole table with
 * one command; otherwise each picked item is voided on the source and registered again on the
 * target. Both tables are then re-read, parsed by the private helpers and saved, a follow-up job
 * is launched, and any failure's message becomes the response text.
 */
package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.common.buildFrame
import com.branotro.nrsrestaurant.common.exchange
import com.branotro.nrsrestaurant.common.greekCharset
import com.branotro.nrsrestaurant.common.parseError
import com.branotro.nrsrestaurant.common.statusFlow
import com.branotro.nrsrestaurant.core.models.roles.ITMOnlineConfirmation as TransferMode
import com.branotro.nrsrestaurant.model.PLUTable
import com.branotro.nrsrestaurant.model.Tables
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import org.jetbrains.compose.resources.getString

/**
 * Constructor values are fixed for one request; Whole mode addresses the source by fromTableNo,
 * while Partial mode addresses it by fromTable.id.
 */
internal class PageSyncCoroutine(
    private val sync: SyncManager,
    private val context: RoutingContext,
    private val fromWaiterId: Int,
    private val fromTableNo: Int,
    private val toTableNo: Int,
    private val fromTable: Tables,
    private val toTable: Tables,
    private val toWaiterId: Int
) {
    /**
     * Responds only after the lock is released: an empty string on success, otherwise the
     * localized message of the first exception thrown inside the locked block.
     */
    suspend fun run() {
        val msg = sync.mutex.withLock {
            runCatching {
                // The indexes refer to positions in fromTable.plus; an index outside that range
                // matches no item and is ignored.
                val pickedIndexes = context.call.receive<List<Int>>()
                val moved = ArrayList<PLUTable>()
                // mode is only passed on to the launched TableSyncLambda.
                val mode = if (pickedIndexes.isEmpty()) TransferMode.Whole else TransferMode.Partial
                // Waits for the first status emission before the first frame; the later waits use
                // statusFlow(0L).
                sync.statusFlow().first { true }
                // Each checked reply goes through parseError; a non-null result becomes an
                // exception carrying the resource string for its message, which skips the
                // remaining steps and becomes the response. Both modes select fromWaiterId first.
                parseError(sync.exchange(buildFrame(String.format("1/%d/", fromWaiterId))) { it })?.let {
                    throw Exception(getString(it.message))
                }

                if (pickedIndexes.isEmpty()) {
                    // %03d pads table numbers to three digits, so tables 7 and 12 give
                    // "z/5/r/007/012/".
                    val error = parseError(
                        sync.exchange(buildFrame(String.format("z/5/r/%03d/%03d/", fromTableNo, toTableNo))) { it }
                    )
                    if (error != null) {
                        throw Exception(getString(error.message))
                    }
                    sync.statusFlow(0L).first { true }
                    // parseTotals keeps toTable's items; they are replaced below with toTable.plus
                    // followed by fromTable.plus.
                    val target = sync.exchange(buildFrame(String.format("z/5/i/%03d/", toTableNo))) { bytes ->
                        parseTotals(toTable, bytes)
                    }
                    // Whole mode stores fromTableNo as an emptied table that keeps its description and
                    // note. The target gets the source's categories appended after its own.
                    sync.repository.saveTable(Tables(fromTableNo, fromTable.description))
                    sync.repository.saveTable(target.copy(plus = toTable.plus + fromTable.plus))
                } else {
                    // departments.first below throws NoSuchElementException when an item's dpt
                    // matches no department, and that aborts the move like a terminal error.
                    val departments = sync.repository.getDepartments()
                    sync.statusFlow(0L).first { true }
                    parseError(sync.exchange(buildFrame(String.format("z/5/o/%03d/", fromTable.id))) { it })?.let {
                        // pendingIds is cleared once after the lock is released.
                        throw Exception(getString(it.message))
                    }

                    // Picked items are voided one by one; those the terminal accepts move to [moved].
                    val remaining = fromTable.plus.mapIndexedNotNull { index, item ->
                        if (!pickedIndexes.contains(index)) return@mapIndexedNotNull item
                        sync.statusFlow(0L).first { true }
                        // A void frame carries the description cut to 20 characters, an empty
                        // field, VAT, price, quantity and the department id. Returning null drops
                        // an accepted item from remaining, while a rejected void keeps it on the
                        // source.
                        val reply = sync.exchange(
                            buildFrame(
                                String.format(
                                    "3/v/%s/%s/%s/%s/%s/%s",
                                    item.description.take(20),
                                    "",
                                    item.vat,
                                    item.price,
                                    item.quantity,
                                    departments.first { it.id == item.dpt }.id
                                )
                            )
                        ) { it }
                        if (parseError(reply) == null) {
                            moved.add(item.copy(selected = false))
                            null
                        } else {
                            item
                        }
                    }

                    // The reply to closing the source is parsed but not acted on, so the move goes
                    // on whatever it contains.
                    sync.statusFlow(0L).first { true }
                    parseError(sync.exchange(buildFrame("z/5/c/")) { it })
                    sync.statusFlow(0L).first { true }
                    // Switches to toWaiterId and then opens the target before anything is
                    // registered on it.
                    parseError(sync.exchange(buildFrame(String.format("1/%d/", toWaiterId))) { it })?.let {
                        throw Exception(getString(it.message))
                    }
                    sync.statusFlow(0L).first { true }
                    parseError(sync.exchange(buildFrame(String.format("z/5/o/%03d/", toTableNo))) { it })?.let {
                        throw Exception(getString(it.message))
                    }
                    // Only successfully voided items are re-registered on the target; the target is
                    // stored with the items it accepted appended.
                    val accepted = moved.filter { item ->
                        sync.statusFlow(0L).first { true }
                        // Items the target rejects are left out of accepted but stay in moved,
                        // which is the list the launched job receives.
                        parseError(
                            sync.exchange(
                                buildFrame(
                                    String.format(
                                        "3/S/%s/%s/%s/%s/%s/%s/",
                                        item.description.take(20),
                                        "",
                                        item.vat,
                                        item.price,
                                        item.quantity,
                                        departments.first { it.id == item.dpt }.id
                                    )
                                )
                            ) { it }
                        ) == null
                    }
                    sync.statusFlow(0L).first { true }
                    parseError(sync.exchange(buildFrame("z/5/c/")) { it })
                    sync.statusFlow(0L).first { true }
                    // The two reads run back to back with no status wait between them; the source
                    // is stored with only its unpicked items and those whose void was rejected.
                    val updatedFirst = sync.exchange(buildFrame(String.format("z/5/i/%03d/", fromTable.id))) { bytes ->
                        parseWithCategories(fromTable, remaining, bytes)
                    }
                    val updatedSecond = sync.exchange(buildFrame(String.format("z/5/i/%03d/", toTableNo))) { bytes ->
                        parseAppending(toTable, accepted, bytes)
                    }
                    // Both tables are saved only after both reads have returned.
                    sync.repository.saveTable(updatedFirst)
                    sync.repository.saveTable(updatedSecond)
                }
                // The follow-up runs as its own coroutine in sync.scope, outside runCatching, so
                // its failures do not reach msg; in Whole mode moved is still empty.
                sync.scope.launch {
                    with(TableSyncLambda(sync, fromTable, toTable, moved, mode, fromTableNo, toTableNo)) { invoke() }
                }
            }.exceptionOrNull()?.localizedMessage
        }
        // Reached after success and failure alike, since runCatching turns any exception from the
        // block into msg.
        sync.pendingIds.remove()
        context.call.respond(msg ?: "")
    }

    /**
     * Decodes the reply with greekCharset, skips its first 9 characters and splits on "/"; fields
     * 1, 2, 4 and 5 become cashier, openOrders, transactions and voids, and fields 0 and 3 are
     * unused. For "a/3/2/b/10/1" after the skip this gives 3, 2, 10 and 1. Fewer than six fields
     * or a non-numeric one throws. Items are kept from tableCopy.
     */
    private fun parseTotals(tableCopy: Tables, parsed: ByteArray): Tables {
        val parts0 = String(parsed, greekCharset).drop(9).split("/")
        return tableCopy.copy(
            cashier = parts0[1].toInt(),
            openOrders = parts0[2].toInt(),
            transactions = parts0[4].toInt(),
            voids = parts0[5].toInt()
        )
    }

    /**
     * Same counter parsing as parseTotals, but the items are replaced by partialList.
     */
    private fun parseWithCategories(tableCopy: Tables, partialList: List<PLUTable>, parsed: ByteArray): Tables {
        val parts1 = String(parsed, greekCharset).drop(9).split("/")
        return tableCopy.copy(
            cashier = parts1[1].toInt(),
            openOrders = parts1[2].toInt(),
            transactions = parts1[4].toInt(),
            voids = parts1[5].toInt(),
            plus = partialList
        )
    }

    /**
     * Same counter parsing, with partialList appended after tableCopy's own items.
     */
    private fun parseAppending(tableCopy: Tables, partialList: List<PLUTable>, parsed: ByteArray): Tables {
        val parts2 = String(parsed, greekCharset).drop(9).split("/")
        return tableCopy.copy(
            cashier = parts2[1].toInt(),
            openOrders = parts2[2].toInt(),
            transactions = parts2[4].toInt(),
            voids = parts2[5].toInt(),
            plus = tableCopy.plus + partialList
        )
    }
}
