/*
 * Handles an HTTP request that runs one queued order through a device over a slash-delimited
 * command protocol. It checks the session and the user, posId and queue parameters, and loads the
 * order. It then waits its turn in requestQueue and holds mutex while it sends, in order, an
 * opening with the user, a document start, each item sale with its extras, the client details and
 * each payment. Before each command after the opening it waits for readyFlow to emit true, and it
 * checks most replies through parseResponse. A balance read back as exactly 0.00 saves the order
 * through recordSaver.
 */
package com.branotro.nrsrestaurant.sync

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.deviceBusy
import com.branotro.nrsrestaurant.core.models.dataClasses.UserSession as AuthUser
import com.branotro.nrsrestaurant.model.KtorResponse as PaymentResult
import com.branotro.nrsrestaurant.core.models.errors.ErrorCode as ApiResponse
import com.branotro.nrsrestaurant.common.buildFrame as encodeCommand
import com.branotro.nrsrestaurant.common.greekCharset
import com.branotro.nrsrestaurant.common.parseError as parseResponse
import com.branotro.nrsrestaurant.common.statusFlow as readyFlow
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.routing.RoutingContext
import io.ktor.server.response.respond
import io.ktor.server.sessions.get
import io.ktor.server.sessions.sessions
import io.ktor.util.reflect.typeInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.getString
import java.math.BigDecimal
import java.math.RoundingMode

internal suspend fun SyncManager.syncServiceTask(context: RoutingContext) {
    val call = context.call
    // A sync already in progress is rejected with 423 Locked and the localized deviceBusy text
    // before any parameter is read.
    if (isSyncing.value) {
        call.respondWith(HttpStatusCode.Locked, getString(Res.string.deviceBusy))
        return
    }
    val session = call.sessions.get<AuthUser>()
    if (session == null) {
        call.respondWith(HttpStatusCode.Forbidden, "Forbidden")
        return
    }
    val userKey = session.id
    // Missing or non-numeric parameters become null through toIntOrNull; user and queue are
    // required, while posId may stay null and then defaults to 1 for the G/ payment.
    val userId = call.parameters["user"]?.toIntOrNull()
    if (userId == null) {
        call.respondWith(HttpStatusCode.BadRequest, "Bad request")
        return
    }
    val posId = call.parameters["posId"]?.toIntOrNull()
    val queue = call.parameters["queue"]?.toIntOrNull()
    if (queue == null) {
        call.respondWith(HttpStatusCode.BadRequest, "Bad request")
        return
    }
    // queueNumber is shared state on SyncManager and is set before the lookup, even when no order
    // is then found.
    queueNumber = queue
    val order = repository.findQueue(queueNumber)
    if (order == null) {
        call.respondWith(HttpStatusCode.BadRequest, "Bad request")
        return
    }
    val items = order.retailDisplays.toMutableList()
    val payments = order.paymentMethod
    // total only changes after a payment's balance query, so a failure before any payment reports
    // 0.
    var total: BigDecimal? = BigDecimal.ZERO
    var deviceError = ""
    // A key that is already queued is not added again, so a repeated request from the same session
    // waits on the same entry.
    if (!requestQueue.contains(userKey)) {
        requestQueue.add(userKey)
    }
    // Wait until this user's request is at the head of the device queue.
    while (requestQueue.peek() != userKey) {
        delay(200L)
    }
    // withLock releases the mutex even when the block returns early or throws, so the early
    // replies below do not leave it held.
    mutex.withLock {
        // runCatching turns any exception thrown here into a 200 reply that carries the last read
        // balance and the exception's message.
        runCatching {
            readyFlow().first { it }
            // The lambda passed to sendCommand maps the raw reply; here it is kept unchanged for
            // parseResponse, and a non-null result is treated as a device error.
            val openResponse = sendCommand(encodeCommand(String.format("1/%d/", userId))) { it }
            val openError = parseResponse(openResponse)
            if (openError != null) {
                // The head of requestQueue is this user's key at this point, so removing it lets
                // the next waiting request proceed.
                requestQueue.remove()
                throw Exception(getString(openError.message))
            }
            readyFlow(0L).first { it }
            // Without a VAT number the document command is sent bare; otherwise the number is
            // appended as one more field, for example z/5/d/123/.
            val documentResponse = sendCommand(
                encodeCommand(if (order.vatNumber == null) "z/5/d/" else "z/5/d/" + order.vatNumber + "/")
            ) { it }
            val documentError = parseResponse(documentResponse)
            if (documentError != null) {
                requestQueue.remove()
                throw Exception(getString(documentError.message))
            }
            readyFlow(0L).first { it }
            val departments = repository.getDepartments()
            for (index in items.indices) {
                val item = items[index]
                val product = item.unit
                // A product with no department is matched against id 0; no match aborts with an
                // exception that has no message.
                val department = departments.firstOrNull { it.id == (product.department ?: 0) }
                if (department == null) {
                    throw Exception()
                }
                // The description is cut to 20 characters and the second field is left empty;
                // quantity and price go in through their toString.
                val saleResponse = sendCommand(
                    encodeCommand(
                        String.format(
                            "3/S/%s/%s/%s/%s/%s/%s/",
                            product.description.take(20),
                            "",
                            item.quantity,
                            item.price,
                            department.id,
                            department.vatRate
                        )
                    )
                ) { it }
                val saleError = parseResponse(saleResponse)
                if (saleError != null) {
                    // A rejected sale stores the message on that item and replies with the whole
                    // list. The return exits the function, so later items, the payments and the
                    // fold are skipped.
                    items[index] = items[index].copy(errors = getString(saleError.message))
                    call.respondWith(HttpStatusCode.OK, items)
                    return
                }
                readyFlow(0L).first { it }
                for (discount in item.selectedExtras) {
                    // setScale(2) without a rounding mode throws for a price such as 1.005, and
                    // that exception ends in the failure reply.
                    val discountResponse = sendCommand(
                        encodeCommand(
                            String.format(
                                "4/%s///%d/0/%d/",
                                discount.price.setScale(2),
                                1,
                                discount.id
                            )
                        )
                    ) { it }
                    val discountError = parseResponse(discountResponse)
                    if (discountError != null) {
                        items[index] = items[index].copy(errors = getString(discountError.message))
                        call.respondWith(HttpStatusCode.OK, items)
                        return
                    }
                    readyFlow(0L).first { it }
                }
                // Only an item whose sale and all of its extras were accepted is marked closed.
                items[index] = items[index].copy(itemClosed = true)
            }
            // Slashes in the client name and comment become spaces because the slash separates
            // fields; the reply to this command is not checked.
            sendCommand(
                encodeCommand(
                    "j/" + order.client.name.replace("/", " ") + "/" + order.vatNumber.orEmpty() + "/" +
                        order.comment.ifBlank { "" }.replace("/", " ") + "/"
                )
            ) { it }
            readyFlow(0L).first { it }
            val paymentErrors = ArrayList<ApiResponse?>()
            // Payments go out in string order of their command, so 4/ forms come before 5/ forms
            // and G/ comes last.
            for (payment in payments.sortedBy { it.command }) {
                // A blank amount becomes 0.00. Only 5/1 rounds half-up, so 12.345 becomes 12.35,
                // while 5/3, 5/5 and G/ throw on amounts that need rounding. The POS branch
                // matches only when the stored command already ends with that payment's pos, and
                // an unmatched command becomes an empty string.
                val command = when (payment.command) {
                    "5/1" -> String.format("5/1/%s///", BigDecimal(payment.amount.ifBlank { "0.00" }).setScale(2, RoundingMode.HALF_UP))
                    "5/3" -> String.format("5/3/%s///", BigDecimal(payment.amount.ifBlank { "0.00" }).setScale(2))
                    "5/5" -> String.format("5/5/%s///", BigDecimal(payment.amount.ifBlank { "0.00" }).setScale(2))
                    "4////0/1/0" -> String.format("4/%s///0/1/0/", payment.amount.toBigDecimalOrNull() ?: "0")
                    "4////0/1/1" -> String.format("4/%s///0/1/1/", payment.amount.toBigDecimalOrNull() ?: "0")
                    "4////3/1/" + payment.pos -> String.format(
                        "4/%s///3/1/1/%d/",
                        payment.amount.toBigDecimalOrNull() ?: "0",
                        payment.pos
                    )
                    "G/" -> String.format(
                        "G/%s//%d/%d/",
                        BigDecimal(payment.amount.ifBlank { "0.00" }).setScale(2),
                        posId ?: 1,
                        1
                    )
                    else -> ""
                }
                val paymentResponse = sendCommand(encodeCommand(command)) { it }
                val paymentError = parseResponse(paymentResponse)
                // An empty command is still sent, but its parsed error is recorded as null, so it
                // never fails the order.
                paymentErrors.add(if (command.isNotBlank()) paymentError else null)
                readyFlow(0L).first { it }
                // The device reply carries the remaining amount in its fifth field after a 9-character header.
                total = sendCommand(encodeCommand("z/5/S/")) {
                    String(it, greekCharset).drop(9).split("/")[4].toBigDecimalOrNull()?.setScale(2)
                }
                // After a G/ payment the device's own error field is read; non-blank error text,
                // or any payment error so far, aborts before the remaining payments.
                if (payment.command.startsWith("G/")) {
                    readyFlow(0L).first { it }
                    deviceError = sendCommand(encodeCommand("G/e/")) {
                        String(it, greekCharset).drop(9).split("/")[4].trim()
                    }
                    if (deviceError.isNotBlank()) {
                        throw Exception(deviceError)
                    }
                    if (paymentErrors.any { it != null }) {
                        throw Exception(paymentErrors.filterNotNull().joinToString("\n") { it.toString() })
                    }
                }
            }
            // Errors are collected instead of thrown one at a time, so every payment is attempted
            // before their texts are joined one per line.
            if (paymentErrors.any { it != null }) {
                throw Exception(paymentErrors.filterNotNull().joinToString("\n") { it.toString() })
            }
            // BigDecimal equality also compares scale, which matches here because the balance was
            // set to scale 2; a null balance from an unreadable reply never matches.
            if (total == BigDecimal("0.00")) {
                requestQueue.remove()
                // recordSaver runs on the Main dispatcher and receives this SyncManager together
                // with the order.
                withContext(Dispatchers.Main) {
                    recordSaver(this@syncServiceTask, order)
                }
            }
            // This return exits syncServiceTask from inside the inline lambdas, so the reply
            // carries only the balance.
            call.respondWith(HttpStatusCode.OK, PaymentResult(balance = total))
            return
        }.fold(
            onSuccess = {
                call.respondWith(HttpStatusCode.OK, PaymentResult(items = items))
            },
            onFailure = {
                call.respondWith(HttpStatusCode.OK, PaymentResult(total, it.localizedMessage))
            }
        )
    }
}

// Sets the response status, then responds with the message and its full type information.
private suspend inline fun <reified T : Any> ApplicationCall.respondWith(status: HttpStatusCode, message: T) {
    response.status(status)
    // The reified T keeps the element type of a list reply, such as the item list, for
    // serialization.
    respond(message, typeInfo<T>())
}
