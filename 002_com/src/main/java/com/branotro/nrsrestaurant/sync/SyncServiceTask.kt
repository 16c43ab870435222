package com.branotro.nrsrestaurant.sync

import nrsrestaurant.composeapp.generated.resources.h
import nrsrestaurant.composeapp.generated.resources.i
import com.branotro.nrsrestaurant.data.api.model.AuthUser
import com.branotro.nrsrestaurant.data.api.model.PaymentResult
import com.branotro.nrsrestaurant.core.models.errors.ErrorCode as ApiResponse
import com.branotro.nrsrestaurant.device.deviceCharset
import com.branotro.nrsrestaurant.device.encodeCommand
import com.branotro.nrsrestaurant.device.parseResponse
import com.branotro.nrsrestaurant.device.readyFlow
import com.branotro.nrsrestaurant.device.sendCommand
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.routing.RoutingContext
import io.ktor.e.l.g
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.jetbrains.a.a.B
import java.math.BigDecimal
import kotlin.reflect.typeOf

internal suspend fun SyncManager.syncServiceTask(context: q) {
    val call = context.a()
    if (repository.isSyncing()) {
        call.respondWith(C.a.d(), B.a(i.hs(h.d.a)))
        return
    }
    val user = g.a(g.a(call), AuthUser::class) as AuthUser?
    if (user == null) {
        call.respondWith(C.a.c(), "Forbidden")
        return
    }
    val userKey = user.id
    val userId = call.e().b("user")?.toIntOrNull()
    if (userId == null) {
        call.respondWith(C.a.b(), "Bad request")
        return
    }
    val posId = call.e().b("posId")?.toIntOrNull()
    val queue = call.e().b("queue")?.toIntOrNull()
    if (queue == null) {
        call.respondWith(C.a.b(), "Bad request")
        return
    }
    queueNumber = queue
    val order = repository.getOrder(queueNumber)
    if (order == null) {
        call.respondWith(C.a.b(), "Bad request")
        return
    }
    val items = order.items.toMutableList()
    val payments = order.payments
    var total: BigDecimal? = BigDecimal.ZERO
    var deviceError = ""
    if (!waitingQueue.contains(userKey)) {
        waitingQueue.add(userKey)
    }
    // Wait until this user's request is at the head of the device queue.
    while (waitingQueue.peek() != userKey) {
        delay(200L)
    }
    deviceMutex.withLock {
        runCatching {
            readyFlow().first { it }
            val openResponse = sendCommand(encodeCommand(String.format("1/%d/", userId))) { it }
            val openError = parseResponse(openResponse)
            if (openError != null) {
                waitingQueue.remove()
                throw Exception(B.a(openError.message))
            }
            readyFlow(0L).first { it }
            val documentResponse = sendCommand(
                encodeCommand(if (order.documentId == null) "z/5/d/" else "z/5/d/" + order.documentId + "/")
            ) { it }
            val documentError = parseResponse(documentResponse)
            if (documentError != null) {
                waitingQueue.remove()
                throw Exception(B.a(documentError.message))
            }
            readyFlow(0L).first { it }
            val rates = taxRates.first()
            for (index in items.indices) {
                val item = items[index]
                val product = item.product
                val department = if (product.isCustom) {
                    repository.getCustomDepartment(product.departmentId ?: 0)
                } else {
                    repository.getDepartment(product.departmentId ?: 0)
                }
                if (department == null) {
                    throw Exception()
                }
                val saleResponse = sendCommand(
                    encodeCommand(
                        String.format(
                            "3/S/%s/%s/%s/%s/%d/%s/",
                            product.name,
                            "",
                            item.quantity,
                            item.price,
                            department.number,
                            rates.first { it.id == department.taxRateId }.code
                        )
                    )
                ) { it }
                val saleError = parseResponse(saleResponse)
                if (saleError != null) {
                    items[index] = items[index].copy(error = B.a(saleError.message))
                    call.respondWith(C.a.a(), items)
                    return
                }
                readyFlow(0L).first { it }
                for (discount in item.discounts) {
                    val discountResponse = sendCommand(
                        encodeCommand(
                            String.format(
                                "4/%s///%d/0/%d/",
                                discount.amount.setScale(2),
                                discount.type,
                                discount.mode
                            )
                        )
                    ) { it }
                    val discountError = parseResponse(discountResponse)
                    if (discountError != null) {
                        items[index] = items[index].copy(error = B.a(discountError.message))
                        call.respondWith(C.a.a(), items)
                        return
                    }
                    readyFlow(0L).first { it }
                }
                items[index] = items[index].copy(printed = true)
            }
            sendCommand(
                encodeCommand(
                    "j/" + order.customer.name + "/" + order.customer.taxNumber.ifBlank { "" } + "/" +
                        order.comment.ifBlank { "" } + "/"
                )
            ) { it }
            readyFlow(0L).first { it }
            val paymentErrors = ArrayList<ApiResponse?>()
            for (payment in payments.sortedBy { it.type }) {
                val command = when (payment.type) {
                    "5/1" -> String.format("5/1/%s///", BigDecimal(payment.amount.ifBlank { "0.00" }).setScale(2))
                    "5/3" -> String.format("5/3/%s///", BigDecimal(payment.amount.ifBlank { "0.00" }).setScale(2))
                    "5/5" -> String.format("5/5/%s///", BigDecimal(payment.amount.ifBlank { "0.00" }).setScale(2))
                    "4////0/1/0" -> String.format("4/%s///0/1/0/", payment.amount.toBigDecimalOrNull() ?: "0")
                    "4////0/1/1" -> String.format("4/%s///0/1/1/", payment.amount.toBigDecimalOrNull() ?: "0")
                    "4////3/1/" + payment.code -> String.format(
                        "4/%s///3/1/1/%d/",
                        payment.amount.toBigDecimalOrNull() ?: "0",
                        payment.code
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
                paymentErrors.add(if (command.isNotBlank()) paymentError else null)
                readyFlow(0L).first { it }
                // The device reply carries the remaining amount in its fifth field after a 9-character header.
                total = sendCommand(encodeCommand("z/5/S/")) {
                    String(it, deviceCharset()).drop(9).split("/")[4].toBigDecimalOrNull()?.setScale(2)
                }
                if (payment.type.startsWith("G/")) {
                    readyFlow(0L).first { it }
                    deviceError = sendCommand(encodeCommand("G/e/")) {
                        String(it, deviceCharset()).drop(9).split("/")[4].trim()
                    }
                    if (deviceError.isNotBlank()) {
                        throw Exception(deviceError)
                    }
                    if (paymentErrors.any { it != null }) {
                        throw Exception(paymentErrors.filterNotNull().joinToString("\n") { it.toString() })
                    }
                }
            }
            if (total == BigDecimal("0.00")) {
                waitingQueue.remove()
                withContext(Dispatchers.Main) {
                    onOrderSettled(order)
                }
            }
            call.respondWith(C.a.a(), PaymentResult(total))
            return
        }.fold(
            onSuccess = {
                call.respondWith(C.a.a(), PaymentResult(items = items))
            },
            onFailure = {
                call.respondWith(C.a.a(), PaymentResult(total, it.localizedMessage))
            }
        )
    }
}

// Sets the response status, then responds with the message and its full type information.
private suspend inline fun <reified T : Any> b_2.respondWith(status: C, message: T) {
    c().a(status)
    val type = try {
        typeOf<T>()
    } catch (e: Throwable) {
        null
    }
    a(message, io.ktor.g.i.a(T::class, type))
}
