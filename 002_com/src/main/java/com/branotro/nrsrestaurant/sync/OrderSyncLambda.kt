/*
 * Rings up a takeaway order on a device through the shared SyncManager and answers the HTTP call
 * with a SyncResponse. A request is refused with 403 when there is no UserSession and with 423
 * when the owner reports the device busy. Otherwise the user id joins owner.requestQueue, the
 * handler polls until that id is at the head, and it then holds owner.mutex for the whole
 * exchange. Each device command is built with encodeCommand and sent with sendCommand, checked
 * with parseError, and followed by waiting for statusFlow to emit true before the next command.
 * The queue, mutex, pending items and coroutine scope all live in owner and are shared by every
 * request.
 */
package com.branotro.nrsrestaurant.sync

import nrsrestaurant.composeapp.generated.resources.Res

import nrsrestaurant.composeapp.generated.resources.deviceBusy
import com.branotro.nrsrestaurant.model.KtorTakeaway as OrderRequest
import com.branotro.nrsrestaurant.model.KtorResponse as SyncResponse
import com.branotro.nrsrestaurant.model.RetailDisplayClient
import com.branotro.nrsrestaurant.model.UserSession
import com.branotro.nrsrestaurant.common.buildFrame as encodeCommand
import com.branotro.nrsrestaurant.common.greekCharset as deviceCharset
import com.branotro.nrsrestaurant.common.parseError
import com.branotro.nrsrestaurant.common.statusFlow
import io.ktor.http.HttpStatusCode
import io.ktor.server.routing.RoutingContext
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.sessions.get
import io.ktor.server.sessions.sessions
import io.ktor.util.reflect.typeInfo
import kotlinx.coroutines.launch
import java.math.BigDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import org.jetbrains.compose.resources.getString

/**
 * Serves as a Ktor route body, since it is a suspend function of RoutingContext; it keeps no state
 * of its own beyond owner.
 */
internal class OrderSyncLambda(private val owner: SyncManager) : suspend (RoutingContext) -> Unit {
    override suspend fun invoke(context: RoutingContext) {
        val session = context.call.sessions.get<UserSession>()
        if (session == null) {
            val call = context.call
            call.response.status(HttpStatusCode.Forbidden)
            call.respond("Forbidden", typeInfo<String>())
            return
        }
        val userId = session.id
        // Checked before the body is read, so a busy device answers with the localized deviceBusy
        // text and the order is never parsed.
        if (owner.isBusy.value) {
            val call = context.call
            val message = getString(Res.string.deviceBusy)
            call.response.status(HttpStatusCode.Locked)
            call.respond(message, typeInfo<String>())
            return
        }
        val request = context.call.receive<OrderRequest>()
        // Copied so entries can be replaced with copies carrying errors or itemClosed; the
        // item-failure response returns this list.
        val items = request.items.toMutableList()
        val comments = request.comments
        val payment = request.payment
        val vatNumber = request.vatNumber
        // The contains check keeps a retrying user from adding a second queue entry, so concurrent
        // requests from one user share a single entry.
        if (!owner.requestQueue.contains(userId)) {
            owner.requestQueue.add(userId)
        }
        // Wait until this user's request is at the head of the queue.
        while (owner.requestQueue.peek() != userId) delay(200L)
        owner.mutex.withLock {
            // The returns inside this block leave invoke directly, because runCatching and
            // withLock are inline. Only a thrown exception or an item rejection reaches the code
            // after the block.
            val result = runCatching {
                owner.statusFlow().first { it }
                val openResponse = owner.sendCommand(encodeCommand(String.format("1/%d/", userId))) { it }
                val openError = parseError(openResponse)
                // On an error the head of the queue is removed before throwing, so the next
                // waiting request can get past its wait loop.
                if (openError != null) {
                    owner.requestQueue.remove()
                    throw Exception(getString(openError.message))
                }
                owner.statusFlow(0L).first { it }
                // For example, vatNumber "123" gives "z/5/w/123/", and null gives "z/5/w/".
                val vatResponse = owner.sendCommand(
                    encodeCommand(if (vatNumber == null) "z/5/w/" else "z/5/w/$vatNumber/")
                ) { it }
                val vatError = parseError(vatResponse)
                if (vatError != null) {
                    owner.requestQueue.remove()
                    throw Exception(getString(vatError.message))
                }
                owner.statusFlow(0L).first { it }
                val departments = owner.repository.getDepartments()
                for (index in items.indices) {
                    val item = items[index]
                    val product = item.unit
                    // Throws before anything is sent for this item, and the message comes back as
                    // the response error.
                    if (departments.none { it.id == product.department }) {
                        throw Exception("No tax rate for department ${product.department}")
                    }
                    // The description is cut to 20 characters, the second field is left empty, and
                    // the VAT rate comes from the matching department.
                    val saleCommand = String.format(
                        "3/S/%s/%s/%s/%s/%s/%s/",
                        product.description.take(20),
                        "",
                        item.quantity,
                        item.price,
                        product.department,
                        departments.first { it.id == product.department }.vatRate
                    )
                    val saleResponse = owner.sendCommand(encodeCommand(saleCommand)) { it }
                    val saleError = parseError(saleResponse)
                    if (saleError != null) {
                        // Marks only the failing item and returns null from runCatching, so the
                        // client gets the item list instead of a balance.
                        items[index] = items[index].copy(errors = getString(saleError.message))
                        return@runCatching null
                    }
                    owner.statusFlow(0L).first { it }
                    for (extra in item.selectedExtras) {
                        // Each extra is sent with a quantity of 1. setScale(2) turns 2.5 into
                        // "2.50", but it throws for a price that needs more than two decimals, and
                        // that throw is caught as an error response.
                        val extraCommand = String.format(
                            "4/%s///%d/0/%d/",
                            extra.price.setScale(2),
                            1,
                            extra.id
                        )
                        val extraResponse = owner.sendCommand(encodeCommand(extraCommand)) { it }
                        val extraError = parseError(extraResponse)
                        if (extraError != null) {
                            items[index] = items[index].copy(errors = getString(extraError.message))
                            return@runCatching null
                        }
                        owner.statusFlow(0L).first { it }
                    }
                    items[index] = items[index].copy(itemClosed = true)
                }
                if (comments.any { it.isNotBlank() }) {
                    // Sends up to three comment lines and fills missing ones with empty fields.
                    // The response to this command is not checked with parseError.
                    owner.sendCommand(encodeCommand("j/${comments.getOrElse(0) { "" }}/${comments.getOrElse(1) { "" }}/${comments.getOrElse(2) { "" }}/")) { it }
                    owner.statusFlow(0L).first { it }
                }
                var reference = ""
                // Sums totalPrice over all items, including any already marked closed.
                var total = items.fold(BigDecimal.valueOf(0L)) { sum, item -> sum.add(item.totalPrice) }
                if (payment != null) {
                    val paymentResponse = owner.sendCommand(encodeCommand(payment)) { it }
                    val paymentError = parseError(paymentResponse)
                    // The reference lookup runs even when the payment command itself reported an
                    // error.
                    if (payment.startsWith("G")) {
                        // The reference is the fifth field after the 9-byte response header.
                        reference = owner.sendCommand(encodeCommand("G/e/")) {
                            String(it, deviceCharset).drop(9).split("/").getOrElse(4) { "" }.trim()
                        }
                        owner.statusFlow(0L).first { it }
                    }
                    // The paid amount is the third slash field when the payment starts with "5"
                    // and the second field otherwise. For example, "T/20.00/" against a total of
                    // 25.00 leaves 5.00. A paid amount of zero or less sets the total to zero, and
                    // a non-numeric field throws.
                    if (paymentError == null && reference.isBlank()) {
                        val paid = if (payment.startsWith("5")) {
                            BigDecimal(payment.split("/")[2])
                        } else {
                            BigDecimal(payment.split("/")[1])
                        }
                        total = if (paid > BigDecimal.ZERO) total.subtract(paid) else BigDecimal.ZERO
                    } else {
                        // These early replies return either the payment error or the reference.
                        // The items are neither kept as pending nor passed on.
                        if (paymentError != null) {
                            val call = context.call
                            val body = SyncResponse(total, getString(paymentError.message))
                            call.response.status(HttpStatusCode.OK)
                            call.respond(body, typeInfo<SyncResponse>())
                            return
                        }
                        val call = context.call
                        val body = SyncResponse(total, reference)
                        call.response.status(HttpStatusCode.OK)
                        call.respond(body, typeInfo<SyncResponse>())
                        return
                    }
                }
                if (total > BigDecimal.ZERO) {
                    // Part of the total is still open: keep the items pending.
                    owner.pendingItems.addAll(items)
                } else {
                    // On full payment, the user's name (empty if the user is not found) and the
                    // converted items go to orderSyncAction on owner.scope. The reply does not
                    // wait for that work, and the queue head is removed afterwards. In the pending
                    // branch the entry stays at the head, so only this user's next request gets
                    // past the wait loop.
                    val user = owner.repository.findUser(userId)
                    val records = items.map {
                        RetailDisplayClient(
                            it.unit, it.quantity, it.price, it.totalPrice, it.errors, it.id, it.comments, it.itemClosed,
                            it.selectedRecipe, it.selectedRequired, it.selectedExtras, it.selectedGroupExtras,
                        )
                    }
                    owner.scope.launch { orderSyncAction(0, owner, records, emptyList(), user?.name ?: "", 0) }
                    owner.requestQueue.remove()
                }
                val call = context.call
                // balance carries the amount still unpaid, or zero.
                val body = SyncResponse(balance = total)
                call.response.status(HttpStatusCode.OK)
                call.respond(body, typeInfo<SyncResponse>())
                return
            }
            val failure = result.exceptionOrNull()
            // A failure's localized message goes back with status 200, like every other outcome
            // past the session and busy checks.
            if (failure != null) {
                val call = context.call
                val body = SyncResponse(error = failure.localizedMessage)
                call.response.status(HttpStatusCode.OK)
                call.respond(body, typeInfo<SyncResponse>())
            } else {
                val call = context.call
                val body = SyncResponse(items = items)
                call.response.status(HttpStatusCode.OK)
                call.respond(body, typeInfo<SyncResponse>())
            }
        }
    }
}
