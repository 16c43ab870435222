package com.branotro.nrsrestaurant.sync

import nrsrestaurant.composeapp.generated.resources.Res

import app.generated.compose.resources.Res
import nrsrestaurant.composeapp.generated.resources.deviceBusy
import com.branotro.nrsrestaurant.data.model.dto.OrderRequest
import com.branotro.nrsrestaurant.data.model.dto.SyncResponse
import com.branotro.nrsrestaurant.model.UserSession
import com.branotro.nrsrestaurant.device.deviceCharset
import com.branotro.nrsrestaurant.device.encodeCommand
import com.branotro.nrsrestaurant.device.parseError
import com.branotro.nrsrestaurant.device.sendCommand
import com.branotro.nrsrestaurant.device.statusFlow
import io.ktor.http.HttpStatusCode
import io.ktor.server.routing.RoutingContext
import io.ktor.e.l.g
import java.math.BigDecimal
import kotlin.reflect.typeOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import org.jetbrains.a.a.B

internal class OrderSyncLambda(private val owner: SyncManager) : suspend (q) -> Unit {
    override suspend fun invoke(p1: q) {
        val session = g.a(g.a(p1.a()), UserSession::class) as UserSession?
        if (session == null) {
            val call = p1.a()
            val status = C.a.c()
            call.c().a(status)
            call.a("Forbidden", io.ktor.g.i.a(String::class, try { typeOf<String>() } catch (e: Throwable) { null }))
            return
        }
        val userId = session.userId
        if (owner.dataSource.isBusy()) {
            val call = p1.a()
            val status = C.a.d()
            val message = B.a(Res.string.deviceBusy)
            call.c().a(status)
            call.a(message, io.ktor.g.i.a(String::class, try { typeOf<String>() } catch (e: Throwable) { null }))
            return
        }
        val request = p1.a().a(io.ktor.g.i.a(OrderRequest::class, try { typeOf<OrderRequest>() } catch (e: Throwable) { null })) as OrderRequest?
            ?: throw io.ktor.e.h.c_2(io.ktor.g.i.a(OrderRequest::class, try { typeOf<OrderRequest>() } catch (e: Throwable) { null }).b()!!)
        val items = request.items.toMutableList()
        val lines = request.lines
        val payment = request.payment
        val comment = request.comment
        if (!owner.requestQueue.contains(userId)) {
            owner.requestQueue.add(userId)
        }
        // Wait until this user's request is at the head of the queue.
        while (owner.requestQueue.peek() != userId) delay(200L)
        owner.deviceMutex.withLock {
            val result = runCatching {
                owner.statusFlow().first { it }
                val openResponse = owner.sendCommand(encodeCommand(String.format("1/%d/", userId))) { it }
                val openError = parseError(openResponse)
                if (openError != null) {
                    owner.requestQueue.remove()
                    throw Exception(B.a(openError.message))
                }
                owner.statusFlow(0L).first { it }
                val commentResponse = owner.sendCommand(
                    encodeCommand(if (comment == null) "z/5/w/" else "z/5/w/$comment/")
                ) { it }
                val commentError = parseError(commentResponse)
                if (commentError != null) {
                    owner.requestQueue.remove()
                    throw Exception(B.a(commentError.message))
                }
                owner.statusFlow(0L).first { it }
                val taxRates = owner.taxRates.first()
                for (index in items.indices) {
                    val item = items[index]
                    val info = item.info
                    val product = if (info.isCustom) {
                        owner.dataSource.findCustomProduct(info.productId ?: 0)
                    } else {
                        owner.dataSource.findProduct(info.productId ?: 0)
                    }
                    if (product == null) throw Exception()
                    val saleCommand = String.format(
                        "3/S/%s/%s/%s/%s/%d/%s/",
                        info.name,
                        "",
                        item.quantity,
                        item.price,
                        product.code,
                        taxRates.first { it.category == product.taxCategory }.code
                    )
                    val saleResponse = owner.sendCommand(encodeCommand(saleCommand)) { it }
                    val saleError = parseError(saleResponse)
                    if (saleError != null) {
                        items[index] = items[index].copy(error = B.a(saleError.message))
                        return@runCatching null
                    }
                    owner.statusFlow(0L).first { it }
                    for (extra in item.extras) {
                        val extraCommand = String.format(
                            "4/%s///%d/0/%d/",
                            extra.price.setScale(2),
                            extra.quantity,
                            extra.code
                        )
                        val extraResponse = owner.sendCommand(encodeCommand(extraCommand)) { it }
                        val extraError = parseError(extraResponse)
                        if (extraError != null) {
                            items[index] = items[index].copy(error = B.a(extraError.message))
                            return@runCatching null
                        }
                        owner.statusFlow(0L).first { it }
                    }
                    items[index] = items[index].copy(printed = true)
                }
                if (lines.any { it.isNotBlank() }) {
                    owner.sendCommand(encodeCommand("j/${lines[0]}/${lines[1]}/${lines[2]}/")) { it }
                    owner.statusFlow(0L).first { it }
                }
                var reference = ""
                var total = items.fold(BigDecimal.valueOf(0L)) { sum, item -> sum.add(item.total) }
                if (payment != null) {
                    val paymentResponse = owner.sendCommand(encodeCommand(payment)) { it }
                    val paymentError = parseError(paymentResponse)
                    if (payment.startsWith("G")) {
                        // The reference is the fifth field after the 9-byte response header.
                        reference = owner.sendCommand(encodeCommand("G/e/")) {
                            String(it, deviceCharset).drop(9).split("/")[4].trim()
                        }
                        owner.statusFlow(0L).first { it }
                    }
                    if (paymentError == null && reference.isBlank()) {
                        val paid = if (payment.startsWith("5")) {
                            BigDecimal(payment.split("/")[2])
                        } else {
                            BigDecimal(payment.split("/")[1])
                        }
                        total = if (paid > BigDecimal.ZERO) total.subtract(paid) else BigDecimal.ZERO
                    } else {
                        if (paymentError != null) {
                            val call = p1.a()
                            val status = C.a.a()
                            val body = SyncResponse(total, B.a(paymentError.message))
                            call.c().a(status)
                            call.a(body, io.ktor.g.i.a(SyncResponse::class, try { typeOf<SyncResponse>() } catch (e: Throwable) { null }))
                            return
                        }
                        val call = p1.a()
                        val status = C.a.a()
                        val body = SyncResponse(total, reference)
                        call.c().a(status)
                        call.a(body, io.ktor.g.i.a(SyncResponse::class, try { typeOf<SyncResponse>() } catch (e: Throwable) { null }))
                        return
                    }
                }
                if (total > BigDecimal.ZERO) {
                    // Part of the total is still open: keep the items pending.
                    owner.pendingItems.addAll(items)
                } else {
                    val user = owner.dataSource.findUser(userId)
                    owner.saveOrder(user?.name ?: "", 0, 0, items.map { it.toRecord() }, emptyList())
                    owner.requestQueue.remove()
                }
                val call = p1.a()
                val status = C.a.a()
                val body = SyncResponse(total)
                call.c().a(status)
                call.a(body, io.ktor.g.i.a(SyncResponse::class, try { typeOf<SyncResponse>() } catch (e: Throwable) { null }))
                return
            }
            val failure = result.exceptionOrNull()
            if (failure != null) {
                val call = p1.a()
                val status = C.a.a()
                val body = SyncResponse(message = failure.localizedMessage)
                call.c().a(status)
                call.a(body, io.ktor.g.i.a(SyncResponse::class, try { typeOf<SyncResponse>() } catch (e: Throwable) { null }))
            } else {
                val call = p1.a()
                val status = C.a.a()
                val body = SyncResponse(items = items)
                call.c().a(status)
                call.a(body, io.ktor.g.i.a(SyncResponse::class, try { typeOf<SyncResponse>() } catch (e: Throwable) { null }))
            }
        }
    }
}
