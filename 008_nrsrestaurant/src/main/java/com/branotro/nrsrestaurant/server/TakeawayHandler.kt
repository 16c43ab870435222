/*
 * Serves the take-away sale route and drives the cash register through one sale at a time.
 * TakeawayHandler rejects calls that have no UserSession or arrive while busyState is set, then
 * decodes a KtorTakeaway and hands it to ServerInit.takeaway. That function puts the user in
 * syncQueue, waits to reach its head, and sends encoded commands one by one under server.mutex,
 * waiting on readyFlow between them. pendingItems carries sale lines across requests while a part
 * payment leaves the receipt open, and it is emptied once the balance reaches zero and the receipt
 * is saved.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.KtorResponse
import com.branotro.nrsrestaurant.core.models.dataClasses.KtorTakeaway
import com.branotro.nrsrestaurant.core.models.dataClasses.UserSession
import com.branotro.nrsrestaurant.core.models.errors.ErrorCode
import com.branotro.nrsrestaurant.data.encodeCommand
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import io.ktor.server.sessions.get
import io.ktor.server.sessions.sessions
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import io.ktor.util.reflect.TypeInfo
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.reflect.typeOf
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.sync_unavailable
import org.jetbrains.compose.resources.getString

/**
 * Entry point for the route; holds only the ServerInit whose shared queue, mutex and register
 * connection every sale goes through.
 */
class TakeawayHandler(private val server: ServerInit) {

    /**
     * The checks run in order: no session gives 403, a busy server gives 409, and only after both
     * does it read the body and answer 200 with whatever takeaway returns, including errors
     * carried inside KtorResponse.
     */
    suspend fun run(context: RoutingContext) {
        val session = context.call.sessions.get<UserSession>()
        if (session == null) {
            val call = context.call
            call.respond(HttpStatusCode.Forbidden, "Forbidden")
            return
        }
        val userId = session.id
        // While busyState is true, the call is refused with the localized sync_unavailable text
        // instead of waiting for the register.
        if (server.busyState.value) {
            val call = context.call
            val status = HttpStatusCode.Conflict
            val message = getString(Res.string.sync_unavailable)
            call.respond(status, message)
            return
        }

        val receivedPayload = context.call.receive<KtorTakeaway>()
        context.call.respond(HttpStatusCode.OK, server.takeaway(userId, receivedPayload))
    }

    /**
     * Builds a Ktor TypeInfo for T and falls back to a null Kotlin type when typeOf throws, so the
     * class reference alone still describes T.
     */
    private inline fun <reified T : Any> typeInfoOf(): TypeInfo {
        val type = try {
            typeOf<T>()
        } catch (e: Throwable) {
            null
        }
        return TypeInfo(T::class, type)
    }
}

/**
 * A take-away sale of user [userId] on the cash register: the handhelds' /takeaway and the
 * desktop sale screen's payments ({/S lines, 4/ discounts, j/ comments, the payment 5/ or G/, 9/
 * once nothing is left to pay; a receipt left open by a part payment takes only the next payment);
 * answers the balance left, the lines, or the register's error.
 */
suspend fun ServerInit.takeaway(userId: Int, receivedPayload: KtorTakeaway): KtorResponse {
        val server = this
        // A mutable copy, so per-line errors and itemClosed flags can be written back and returned
        // to the caller.
        val syncData = receivedPayload.items.toMutableList()
        val customer = receivedPayload.comments
        val payment = receivedPayload.payment
        // The customer lines come from comments, and vatNumber is only appended to the header
        // command.
        val comment = receivedPayload.vatNumber

        // Λογική Προτεραιότητας
        if (userId !in server.syncQueue) {
            server.syncQueue.add(userId)
        }

        // Polls every 200 ms, and the loop ends only when this user is at the head. Entries leave
        // the queue through syncQueue.remove(), which drops the head.
        while (true) {
            val currentUserId = server.syncQueue.peek()
            if (currentUserId == userId) break
            delay(200) // Wait until this user is first in the queue
        }
        val lock = server.mutex
        // The mutex keeps commands from different requests from interleaving on the register, even
        // after the queue wait.
        return lock.withLock {
            // A receipt that a part payment left open (its lines wait in pendingItems) takes only the next payment.
            val open = server.pendingItems.isNotEmpty()
            // Any exception thrown inside, including those built from messageRes, becomes
            // KtorResponse(error = …) in getOrElse.
            runCatching {
                // The first wait uses readyFlow() with no argument, and every later wait passes
                // 0L.
                server.readyFlow().first { it }
                // For example, user 3 sends "1/3/".
                val openResponse = server.sendCommand(encodeCommand(String.format("1/%d/", userId))) { it }
                val openError = parseError(openResponse)
                if (openError != null) {
                    // Removes the head, which is this user, because the wait loop only exits once
                    // peek() equals userId.
                    server.syncQueue.remove()
                    throw Exception(getString(openError.messageRes))
                }
                server.readyFlow(0L).first { it }

                if (!open) {
                    // With vatNumber "123" the header is "z/5/w/123/"; without it, the header is
                    // "z/5/w/".
                    val headerCommand = if (comment == null) "z/5/w/" else "z/5/w/$comment/"
                    val headerResponse = server.sendCommand(encodeCommand(headerCommand)) { it }
                    val headerError = parseError(headerResponse)
                    if (headerError != null) {
                        server.syncQueue.remove()
                        throw Exception(getString(headerError.messageRes))
                    }
                    server.readyFlow(0L).first { it }
                }

                // Lines and discounts are only sent when a new receipt starts; an open receipt
                // goes straight to payment.
                if (!open) for (index in 0 until syncData.size) {
                    val display = syncData[index]
                    val plu = display.unit
                    // A unit with no department is looked up as id 0. If no department matches, an
                    // exception with no message aborts the whole sale.
                    val department = server.departments.first().firstOrNull { it.id == (plu.department ?: 0) }
                    if (department == null) throw Exception()
                    // With id 7, "%04d" gives "0007" when sameVatDelivery is true and "2007"
                    // otherwise.
                    val pluCode = if (plu.sameVatDelivery) plu.id else plu.id + 2000
                    val saleResponse = server.sendCommand(
                        encodeCommand(String.format("{/S/%04d/%s/%s/", pluCode, display.price, display.quantity))
                    ) { it }
                    val saleError = parseError(saleResponse)
                    if (saleError != null) {
                        // The failed item keeps the device's message and the request ends here
                        syncData[index] = syncData[index].copy(errors = getString(saleError.messageRes))
                        server.syncQueue.remove()
                        return@runCatching KtorResponse(items = syncData)
                    }
                    server.readyFlow(0L).first { it }

                    for (discount in display.discounts) {
                        // The value is rounded to two places, half up, so 1.005 is sent as 1.01.
                        val discountCommand = String.format(
                            "4/%s///%d/0/%d/",
                            discount.discountValue.setScale(2, RoundingMode.HALF_UP),
                            discount.discountSpecifier,
                            discount.discountOperationCode
                        )
                        val discountResponse = server.sendCommand(encodeCommand(discountCommand)) { it }
                        val discountError = parseError(discountResponse)
                        if (discountError != null) {
                            syncData[index] = syncData[index].copy(errors = getString(discountError.messageRes))
                            server.syncQueue.remove()
                            return@runCatching KtorResponse(items = syncData)
                        }
                        server.readyFlow(0L).first { it }
                    }
                    // Lines already sent are flagged, so a failure at a later index tells the
                    // caller which lines the register accepted.
                    syncData[index] = syncData[index].copy(itemClosed = true)
                }

                // Needs at least three entries with one non-blank; the register's reply to this
                // command is not parsed.
                if (!open && customer.size >= 3 && customer.any { !it.isBlank() }) {
                    val customerCommand = "j/" + customer[0] + "/" + customer[1] + "/" + customer[2] + "/"
                    server.sendCommand(encodeCommand(customerCommand)) { it }
                    server.readyFlow(0L).first { it }
                }

                var paymentError: ErrorCode? = null
                var paymentMessage = ""
                // An open receipt's balance is the register's (z/5/S/), as a payment on an open document reads it.
                var total = if (open) server.sendCommand(encodeCommand("z/5/S/")) { response ->
                    String(response, commandCharset).drop(9).split("/")[4].toBigDecimal()
                } else syncData.fold(BigDecimal.valueOf(0L)) { sum, item -> sum.add(item.totalPrice) }
                // Lines are stored before payment, so after a part payment the next request still
                // has them when it saves the receipt.
                if (!open) server.pendingItems.addAll(syncData)
                if (payment != null) {
                    val paymentResponse = server.sendCommand(encodeCommand(payment)) { it }
                    paymentError = parseError(paymentResponse)
                    // A G payment also reads the register's message from "G/e/", and a non-blank
                    // message counts as a failed payment.
                    if (payment.startsWith("G")) {
                        server.readyFlow(0L).first { it }
                        paymentMessage = server.sendCommand(encodeCommand("G/e/")) { response ->
                            String(response, commandCharset).drop(9).split("/")[4].trim()
                        }
                    }
                    if (paymentError == null && paymentMessage.isBlank()) {
                        // "5/x/12.50" yields 12.50 from field 2, and "G/12.50/" yields it from
                        // field 1. A total of 30.00 then leaves 17.50 to pay.
                        val paid = if (payment.startsWith("5")) {
                            BigDecimal(payment.split("/")[2])
                        } else {
                            BigDecimal(payment.split("/")[1])
                        }
                        // A paid amount of zero or less sets the balance to zero, which closes the
                        // receipt below.
                        total = if (paid > BigDecimal.ZERO) total.subtract(paid) else BigDecimal.ZERO
                    } else {
                        val message = paymentError?.let { getString(it.messageRes) } ?: paymentMessage
                        // On failure, the response carries the balance as it was before this
                        // payment, together with the message.
                        return@runCatching KtorResponse(total, message)
                    }
                }

                // Nothing left to pay: finish with "9/" and record the sale
                if (total <= BigDecimal.ZERO) {
                    server.readyFlow(0L).first { it }
                    // The receipt number is parsed from the reply to "9/" and stored with the
                    // saved sale.
                    val receiptNumber = server.sendCommand(encodeCommand("9/")) { response ->
                        String(response, commandCharset).drop(9).split("/")[5].toInt()
                    }
                    // The lines are copied before clearing, so the saved receipt holds every line
                    // of the document, even those sent in earlier requests.
                    val receiptItems = server.pendingItems.toMutableList()
                    server.pendingItems.clear()
                    val user = server.repository.fetchDeviceRecord(userId)
                    val userName = user?.name ?: ""
                    server.saveReceipt(userName, 0, 0, receiptItems, emptyList(), receiptNumber)
                    server.syncQueue.remove()
                }

                // A positive total means the receipt stays open and waits for the next payment.
                KtorResponse(total, items = syncData)
            }.getOrElse { failure ->
                KtorResponse(error = failure.localizedMessage ?: failure.toString())
            }
        }
}
