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
        val httpClient = owner.mutex;
        httpClient.lock()
        try {
            val disposition = owner.repository.getDepartmentsFlow().first();
            // Any exception thrown inside this block, including a failed response check, is caught
            // and answered as text to the request.
            val contentType = runCatching {
                // Blocks until the register reports ready before any command is sent.
                owner.statusFlow().first { ready -> ready };
                // The table is opened on the register for the waiter at the head of the queue (this
                // request's), as a table load opens it, before its lines are voided.
                for (open in listOf(String.format("1/%d/", owner.pendingIds.peek()), String.format("z/5/o/%03d/", batchIndex))) {
                    parseError(owner.exchange(encodeCommand(open)) { data -> data })?.let { error -> throw Exception(getString(error.message)) };
                }
                items.forEach {
                    val name = it.unit;
                    val deviceName = name.id;
                    val name2 = name.description.take(20);
                    val protocolData = it.comments ?: "";
                    val totalPrice = it.price;

                    // Throws when no option matches the item's department
                    val entityFilter = disposition.first { m -> m.id == name.department }
                    val suffixLabel = entityFilter.id;
                    // The second field is always sent empty, so each item command has seven
                    // slash-separated fields.
                    val time = String.format("3/V/%s/%s/%s/%s/%s/%s/", deviceName, "", name2, protocolData, totalPrice, suffixLabel);
                    val data2 = encodeCommand(time);

                    val result2 = owner.exchange(data2) { data -> data };
                    parseError(result2)?.let { error -> throw Exception(getString(error.message)) };

                    // Sends a second command carrying the item's four-digit PLU number with both
                    // display lines, after the first has been accepted.
                    val time2 = String.format("{/V/%04d/%s/%s/", it.unit.id, it.quantity, it.price);
                    val data3 = encodeCommand(time2);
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
                val time4 = String.format("z/5/i/%03d/", batchIndex);
                val name3 = encodeCommand(time4);
                // The reply to this request is parsed into a copy of the given table, not checked
                // with checkResponse.
                val result3: Tables = owner.exchange(name3) { data -> parseBatch(config, data) };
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
            contentType.onFailure {
                // A refused void leaves the queue too, so the next waiter is not held.
                owner.pendingIds.remove()
                session.call.respondText(it.localizedMessage ?: getString(Res.string.unknown_error));
            }

            contentType.onSuccess {
                session.call.respond(HttpStatusCode.OK);
            }
        } finally {
            // Always releases the lock, even if answering the request throws.
            httpClient.unlock();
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
