package com.branotro.nrsrestaurant.server

import app.shared.generated.resources.Res
import app.shared.generated.resources.sync_unavailable
import com.branotro.nrsrestaurant.core.models.dataClasses.KtorResponse
import com.branotro.nrsrestaurant.core.models.dataClasses.KtorTakeaway
import com.branotro.nrsrestaurant.core.models.dataClasses.UserSession
import com.branotro.nrsrestaurant.core.models.errors.DeviceError
import com.branotro.nrsrestaurant.device.deviceCharset
import com.branotro.nrsrestaurant.device.encodeCommand
import com.branotro.nrsrestaurant.device.parseError
import com.branotro.nrsrestaurant.device.readyFlow
import com.branotro.nrsrestaurant.device.sendCommand
import io.ktor.d.h.c_2
import io.ktor.d.k.r
import io.ktor.d.l.a
import io.ktor.http.C
import io.ktor.util.h.a
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import java.math.BigDecimal
import kotlin.reflect.typeOf

class SyncWorker(private val server: ServerInit) {

    suspend fun run(context: r) {
        val session = context.a().a().a(UserSession::class) as UserSession?
        if (session == null) {
            val call = context.a()
            call.c().b(C.a.c())
            call.a("Forbidden", typeInfoOf<String>())
            return
        }
        val siteId = session.id
        if (server.db.isLocked()) {
            val call = context.a()
            val status = C.a.d()
            val message = org.jetbrains.a.a.a(Res.string.sync_unavailable)
            call.c().b(status)
            call.a(message, typeInfoOf<String>())
            return
        }

        val receivedPayload = context.a().a(typeInfoOf<KtorTakeaway>()) as KtorTakeaway?
            ?: throw c_2(typeInfoOf<KtorTakeaway>().b()!!)
        val syncData = receivedPayload.items.toMutableList()
        val customer = receivedPayload.customer
        val payment = receivedPayload.payment
        val comment = receivedPayload.comment

        // Λογική Προτεραιότητας
        if (siteId !in server.syncQueue) {
            server.syncQueue.add(siteId)
        }

        while (true) {
            val currentSiteId = server.syncQueue.peek()
            if (currentSiteId == siteId) break
            delay(200) // Wait until this user is first in the queue
        }
        val lock = server.mutex
        lock.withLock {
            runCatching {
                server.readyFlow().first { it }
                val openResponse = server.sendCommand(encodeCommand(String.format("1/%d/", siteId))) { it }
                val openError = parseError(openResponse)
                if (openError != null) {
                    server.syncQueue.remove()
                    throw Exception(org.jetbrains.a.a.a(openError.messageRes))
                }
                server.readyFlow(0L).first { it }

                val headerCommand = if (comment == null) "z/5/w/" else "z/5/w/$comment/"
                val headerResponse = server.sendCommand(encodeCommand(headerCommand)) { it }
                val headerError = parseError(headerResponse)
                if (headerError != null) {
                    server.syncQueue.remove()
                    throw Exception(org.jetbrains.a.a.a(headerError.messageRes))
                }
                server.readyFlow(0L).first { it }

                for (index in 0 until syncData.size) {
                    val display = syncData[index]
                    val plu = display.plu
                    val department = if (plu.isPrimary) {
                        server.db.getDepartment(plu.departmentId ?: 0)
                    } else {
                        server.db.getRetailDepartment(plu.departmentId ?: 0)
                    }
                    if (department == null) throw Exception()
                    val pluCode = if (plu.isPrimary) plu.code else plu.code + 2000
                    val saleResponse = server.sendCommand(
                        encodeCommand(String.format("{/S/%04d/%s/%s/", pluCode, display.price, display.quantity))
                    ) { it }
                    val saleError = parseError(saleResponse)
                    if (saleError != null) {
                        // The failed item keeps the device's message and the request ends here
                        syncData[index] = syncData[index].copy(error = org.jetbrains.a.a.a(saleError.messageRes))
                        return@runCatching null
                    }
                    server.readyFlow(0L).first { it }

                    for (discount in display.discounts) {
                        val discountCommand = String.format(
                            "4/%s///%d/0/%d/",
                            discount.amount.setScale(2),
                            discount.type,
                            discount.mode
                        )
                        val discountResponse = server.sendCommand(encodeCommand(discountCommand)) { it }
                        val discountError = parseError(discountResponse)
                        if (discountError != null) {
                            syncData[index] = syncData[index].copy(error = org.jetbrains.a.a.a(discountError.messageRes))
                            return@runCatching null
                        }
                        server.readyFlow(0L).first { it }
                    }
                    syncData[index] = syncData[index].copy(sent = true)
                }

                if (customer.any { !it.isBlank() }) {
                    val customerCommand = "j/" + customer[0] + "/" + customer[1] + "/" + customer[2] + "/"
                    server.sendCommand(encodeCommand(customerCommand)) { it }
                    server.readyFlow(0L).first { it }
                }

                var paymentError: DeviceError? = null
                var paymentMessage = ""
                var total = syncData.fold(BigDecimal.valueOf(0L)) { sum, item -> sum.add(item.total) }
                server.pendingItems.addAll(syncData)
                if (payment != null) {
                    val paymentResponse = server.sendCommand(encodeCommand(payment)) { it }
                    paymentError = parseError(paymentResponse)
                    if (payment.startsWith("G")) {
                        server.readyFlow(0L).first { it }
                        paymentMessage = server.sendCommand(encodeCommand("G/e/")) { response ->
                            String(response, deviceCharset()).drop(9).split("/")[4].trim()
                        }
                    }
                    if (paymentError == null && paymentMessage.isBlank()) {
                        val paid = if (payment.startsWith("5")) {
                            BigDecimal(payment.split("/")[2])
                        } else {
                            BigDecimal(payment.split("/")[1])
                        }
                        total = if (paid > BigDecimal.ZERO) total.subtract(paid) else BigDecimal.ZERO
                    } else {
                        val call = context.a()
                        val status = C.a.a()
                        val message = paymentError?.let { org.jetbrains.a.a.a(it.messageRes) } ?: paymentMessage
                        val response = KtorResponse(total, message)
                        call.c().b(status)
                        call.a(response, typeInfoOf<KtorResponse>())
                        return
                    }
                }

                // Nothing left to pay: finish with "9/" and record the sale
                if (total <= BigDecimal.ZERO) {
                    server.readyFlow(0L).first { it }
                    val receiptNumber = server.sendCommand(encodeCommand("9/")) { response ->
                        String(response, deviceCharset()).drop(9).split("/")[5].toInt()
                    }
                    server.pendingItems.clear()
                    val user = server.db.getUser(siteId)
                    val userName = user?.name ?: ""
                    server.saveReceipt(userName, 0, 0, syncData.map { it.saleItem }, emptyList(), receiptNumber)
                    server.syncQueue.remove()
                }

                val call = context.a()
                val status = C.a.a()
                val response = KtorResponse(total, items = syncData)
                call.c().b(status)
                call.a(response, typeInfoOf<KtorResponse>())
                return
            }.onFailure { failure ->
                val call = context.a()
                val status = C.a.a()
                val response = KtorResponse(message = failure.localizedMessage)
                call.c().b(status)
                call.a(response, typeInfoOf<KtorResponse>())
            }
        }
    }

    private inline fun <reified T : Any> typeInfoOf(): a {
        val type = try {
            typeOf<T>()
        } catch (e: Throwable) {
            null
        }
        return a(T::class, type)
    }
}
