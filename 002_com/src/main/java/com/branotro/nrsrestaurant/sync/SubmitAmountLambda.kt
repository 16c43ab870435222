/*
 * Handles one amount submit under the owner's mutex. It sends the code frame to the device, waits
 * on the status flow and reads back the amount due, plus an error text when the code starts with
 * G. When the amount is zero it saves the refreshed table or a queued record, replays held
 * take-away lines on the owner's scope and calls remove on the request queue. Results pass back
 * through the shared Ref holders, and the reply is the amount or the failure message, with waiter
 * id and note appended when a note was fetched.
 */
package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.common.buildFrame
import com.branotro.nrsrestaurant.common.greekCharset as deviceCharset
import com.branotro.nrsrestaurant.common.exchange
import com.branotro.nrsrestaurant.common.parseError
import com.branotro.nrsrestaurant.common.statusFlow
import com.branotro.nrsrestaurant.model.PLUTable
import com.branotro.nrsrestaurant.model.Tables
import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString
import java.math.BigDecimal
import kotlin.jvm.internal.Ref

/**
 * Reads the current amount from the device while holding the owner's mutex and
 * replies with it, or with the failure message.
 */
internal class SubmitAmountLambda(private val owner: SyncManager, private val noteRef: Ref.ObjectRef<String?>, private val context: RoutingContext, private val waiterId: Int, private val code: String, private val amountRef: Ref.ObjectRef<BigDecimal?>, private val errorRef: Ref.ObjectRef<String>, private val tableNo: Int, private val storedTable: Tables?) : suspend (CoroutineScope) -> Unit {
    
    override suspend operator fun invoke(scope: CoroutineScope) {
        val mutex = owner.mutex
        // The lock is taken before the try so that the finally block releases it on every path,
        // including exceptions. The HTTP reply is sent only after the unlock.
        mutex.lock()
        val message = try {
            // Any exception thrown inside, such as a failed exchange or a bad index, becomes the
            // reply text through getOrElse.
            runCatching {
                owner.statusFlow().first(BooleanEchoLambda())
                // The submit error is only thrown after the amount and error frames are read, so
                // amountRef and errorRef are filled even when the submit failed.
                val submitError = parseError(owner.exchange(buildFrame(code)) { identity(it) })
                owner.statusFlow(0L).first(BooleanFlagLambda())
                amountRef.element = owner.exchange(buildFrame("z/5/S/")) { parseAmount(it) }
                if (code.startsWith("G")) {
                    errorRef.element = owner.exchange(buildFrame("G/e/")) { parseStatus(it) }
                }
                if (submitError != null) throw Exception(getString(submitError.message))
                if (errorRef.element.isNotBlank()) {
                    throw Exception(errorRef.element)
                }
                // BigDecimal equals also compares scale, so this relies on parseAmount's
                // setScale(2). A field of "0" becomes 0.00 and matches.
                if (amountRef.element == BigDecimal("0.00")) {
                    if (tableNo > 0) {
                        val zFrame = "z/5/i/%03d/"
                        val updated: Tables = owner.exchange(buildFrame(zFrame.format(tableNo))) { bytes ->
                            val fields = String(bytes, deviceCharset).drop(9).split("/")
                            // Throws if storedTable is null; runCatching turns that into the reply
                            // message.
                            val table = storedTable!!
                            // After the first 9 characters are dropped, the slash-separated fields
                            // are taken by position: 1 waiter, 2 covers, 4 section, 5 status.
                            // Field 3 is not used.
                            val waiter = fields[1].toInt()
                            val covers = fields[2].toInt()
                            val section = fields[4].toInt()
                            val status = fields[5].toInt()
                            // Drop the lines the part payment picked (all of them after a full recall)
                            val filtered: List<PLUTable> = if (owner.pickedLines.isEmpty()) emptyList() else {
                                table.plus.filterIndexed { idx, _ -> !owner.pickedLines.contains(idx) }
                            }
                            // A waiter value of 0 or below is stored as a null cashier.
                            table.copy(cashier = waiter.takeIf { it > 0 }, openOrders = covers, transactions = section, voids = status, plus = filtered)
                        }
                        // Only these two model and firmware pairs fetch a note, and the note is
                        // the text after "03/" in the reply.
                        if (owner.deviceModel.startsWith("DRF") && owner.firmware == "5.01") {
                            owner.statusFlow(0L).first(BooleanStateLambda())
                            noteRef.element = owner.exchange(buildFrame("A/J0/f/q/")) { bytes ->
                                String(bytes, deviceCharset).substringAfter("03/")
                            }
                        } else if (owner.deviceModel.startsWith("DRC") && owner.firmware == "5.02") {
                            owner.statusFlow(0L).first(BooleanValueLambda())
                            noteRef.element = owner.exchange(buildFrame("A/J0/f/q/")) { bytes ->
                                String(bytes, deviceCharset).substringAfter("03/")
                            }
                        }
                        owner.repository.saveTable(updated)
                        // Picked lines are cleared only after the save, so the next part payment
                        // starts from an empty selection.
                        owner.pickedLines.clear()
                    } else {
                        // A nonzero attempt is looked up as a queue id, and it is reset to 0 so
                        // the same record is not saved twice.
                        if (owner.attempt != 0) {
                            owner.repository.findQueue(owner.attempt)?.let { recordSaver(owner, it) }
                            owner.attempt = 0
                        }
                    }
                    if (owner.pendingItems.isNotEmpty()) {
                        // The snapshot fixes which items the launched coroutine replays while
                        // pendingItems keeps changing.
                        val pending = owner.pendingItems.toList()
                        owner.scope.launch { ReplayBacklogLambda(owner, waiterId, pending).invoke(this) }
                    }
                    owner.requestQueue.remove()
                }
                amountRef.element.toString()
            }.getOrElse { it.localizedMessage ?: it.toString() }
        } finally {
            mutex.unlock()
        }
        // Reply with the bare result, or with the waiter id and note appended when a note is set
        if (noteRef.element.isNullOrBlank()) {
            // With a note set, a message of "12.50" and waiter 7 give "12.50+7+note".
            context.call.respond(message)
        } else {
            context.call.respond("$message+$waiterId+${noteRef.element}")
        }
    }

    private companion object {
        private fun identity(bytes: ByteArray): ByteArray = bytes
        /**
         * setScale(2) without a rounding mode throws ArithmeticException when the field has more
         * than two decimals. A non-numeric field yields null.
         */
        private fun parseAmount(bytes: ByteArray): BigDecimal? =
            String(bytes, deviceCharset).drop(9).split("/").let { s -> s[4].toBigDecimalOrNull()?.setScale(2) }
        private fun parseStatus(bytes: ByteArray): String = String(bytes, deviceCharset).drop(9).split("/")[4].trim()
    }
}

/**
 * Prints the take-away lines that waited for the rest of their payment (see [OrderSyncLambda]),
 * now that the amount due is zero; [userId] is the waiter who sent them.
 */
private class ReplayBacklogLambda(
    private val owner: SyncManager,
    private val userId: Int,
    private val pending: List<com.branotro.nrsrestaurant.model.OrderItem>,
) {
    suspend fun invoke(scope: CoroutineScope) {
        // The items are removed from the shared backlog first, so a later zero amount does not
        // replay them again.
        owner.pendingItems.removeAll(pending)
        val records = pending.map {
            com.branotro.nrsrestaurant.model.RetailDisplayClient(
                it.unit, it.quantity, it.price, it.totalPrice, it.errors, it.id, it.comments, it.itemClosed,
                it.selectedRecipe, it.selectedRequired, it.selectedExtras, it.selectedGroupExtras,
            )
        }
        // A missing user gives an empty waiter name rather than stopping the replay.
        val name = owner.repository.findUser(userId)?.name ?: ""
        scope.orderSyncAction(0, owner, records, emptyList(), name, 0)
    }
}
