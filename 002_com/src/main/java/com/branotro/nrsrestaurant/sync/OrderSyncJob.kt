package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.common.buildFrame as encodeCommand
import com.branotro.nrsrestaurant.common.parseError
import com.branotro.nrsrestaurant.common.exchange
import com.branotro.nrsrestaurant.common.greekCharset
import com.branotro.nrsrestaurant.common.statusFlow
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplayClient
import com.branotro.nrsrestaurant.model.Tables
import io.ktor.server.routing.RoutingContext
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.response.respondText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.unknown_error
import org.jetbrains.compose.resources.getString

/**
 * Sends the given items to the register, reads back the state of one table
 * and answers the request with the outcome. Runs while holding the owner's lock.
 */
internal class OrderSyncJob(
    private val owner: SyncManager,
    private val items: List<RetailDisplayClient>,
    private val batchIndex: Int,
    private val config: Tables,
    private val session: RoutingContext
) {

    suspend fun updateFromBytes(scope: CoroutineScope) {
        val mutex = owner.mutex;
        mutex.lock()
        try {
            val departments = owner.repository.getDepartmentsFlow().first();
            // Any exception thrown inside this block, including a failed response check, is caught
            // and answered as text to the request.
            val result = runCatching {
                // Blocks until the register reports ready before any command is sent.
                owner.statusFlow().first { ready -> ready };
                // The table is opened on the register for the waiter at the head of the queue (this
                // request's), as a table load opens it, before its lines are voided.
                for (open in listOf(String.format("1/%d/", owner.pendingIds.peek()), String.format("z/5/o/%03d/", batchIndex))) {
                    parseError(owner.exchange(encodeCommand(open)) { data -> data })?.let { error -> throw Exception(getString(error.message)) };
                }
                items.forEach {
                    val plu = it.unit;
                    val pluId = plu.id;
                    val description = plu.description.take(20);
                    val comments = it.comments ?: "";
                    val totalPrice = it.price;

                    // Throws when no option matches the item's department
                    val department = departments.first { m -> m.id == plu.department }
                    val departmentId = department.id;
                    // The second field is always sent empty, so each item command has seven
                    // slash-separated fields.
                    val voidCommand = String.format("3/V/%s/%s/%s/%s/%s/%s/", pluId, "", description, comments, totalPrice, departmentId);
                    val data2 = encodeCommand(voidCommand);

                    val result2 = owner.exchange(data2) { data -> data };
                    parseError(result2)?.let { error -> throw Exception(getString(error.message)) };

                    // Sends a second command carrying the item's four-digit PLU number with both
                    // display lines, after the first has been accepted.
                    val pluCommand = String.format("{/V/%04d/%s/%s/", it.unit.id, it.quantity, it.price);
                    val data3 = encodeCommand(pluCommand);
                    val result3 = owner.exchange(data3) { data -> data };
                    parseError(result3)?.let { error -> throw Exception(getString(error.message)) };
                    // Waits for the register to report ready again before the next item is sent,
                    // so two items are never queued back to back.
                    owner.statusFlow(0L).first { ready -> ready };
                }

                val data2 = encodeCommand("z/5/c/");
                val result2 = owner.exchange(data2) { data -> data };
                parseError(result2)?.let { error -> throw Exception(getString(error.message)) };
                owner.statusFlow(0L).first { ready -> ready };

                // Pads the batch index to three digits, e.g. 7 becomes "z/5/i/007/".
                val readCommand = String.format("z/5/i/%03d/", batchIndex);
                val readFrame = encodeCommand(readCommand);
                // The reply to this request is parsed into a copy of the given table, not checked
                // with checkResponse.
                val result3: Tables = owner.exchange(readFrame) { data -> parseBatch(config, data) };
                // The voided quantities leave the stored lines (a line voided in full leaves the
                // table), so the grid holds what the register holds.
                val kept = items.fold(result3.plus) { lines, voided ->
                    val index = lines.indexOfFirst { it.description == voided.unit.description && it.price.compareTo(voided.price) == 0 }
                    val left = lines.getOrNull(index)?.let { it.quantity - voided.quantity } ?: return@fold lines
                    lines.toMutableList().apply {
                        if (left.signum() > 0) set(index, get(index).copy(quantity = left, amount = get(index).price * left)) else removeAt(index)
                    }
                };
                owner.repository.saveTable(result3.copy(plus = kept));

                owner.pendingIds.remove()
            }
            result.onFailure {
                // A refused void leaves the queue too, so the next waiter is not held.
                owner.pendingIds.remove()
                session.call.respondText(it.localizedMessage ?: getString(Res.string.unknown_error));
            }

            result.onSuccess {
                session.call.respond(HttpStatusCode.OK);
            }
        } finally {
            // Always releases the lock, even if answering the request throws.
            mutex.unlock();
        }
    }

    private fun parseBatch(current: Tables, buffer: ByteArray): Tables {
        // Skip the 9-character response prefix, then split the fields
        val parts = String(buffer, greekCharset).drop(9).split("/");
        return current.copy(
            cashier = parts[1].toInt(),
            openOrders = parts[2].toInt(),
            transactions = parts[4].toInt(),
            voids = parts[5].toInt()
        );
    }
}
