/*
 * Takes an order for a table number: it checks the "num" path parameter and the user session,
 * waits its turn in a per-user queue, then decodes the request body as a map of products to
 * quantities. It stores one pending order for each positive quantity and creates the table row if
 * none exists yet. Requests run one at a time through server.requestQueue: a caller waits until
 * its userNum is at the head. Each response branch after that calls server.nextRequest() on the
 * main dispatcher so the next caller can proceed. Each notifier is sent a notice before the OK
 * response.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.core.models.dataClasses.UserSession
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receiveText
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import io.ktor.server.sessions.get
import io.ktor.server.sessions.sessions
import java.math.BigDecimal
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.table_locked
import nrsrestaurant.composeapp.generated.resources.table_request
import nrsrestaurant.composeapp.generated.resources.table_request_requester
import org.jetbrains.compose.resources.getString

internal class TableRequestHandler2(private val server: ServerInit) {
    suspend fun invoke(ctx: RoutingContext) {
        val tableNumString = ctx.call.parameters["num"]
        val number = tableNumString?.toIntOrNull()
        if (number == null) {
            ctx.call.respond(HttpStatusCode.BadRequest, "Bad request")
            return
        }

        // Only positive numbers are looked up; zero or a negative number leaves table null.
        val table =
            if (number > 0)
                server.repository.getTable(number).first()
            else null

        val session = ctx.call.sessions.get<UserSession>()

        if (session == null) {
            ctx.call.respond(HttpStatusCode.Forbidden, "Forbidden")
            return
        }

        val userNum = session.userNum

        // With assignToTableOwner on, orders go to the owner of the existing table. For example,
        // user 7 ordering at table 3, which is owned by user 2, gives tableNum 2. With no table
        // row, the caller's own userNum is used.
        val tableNum = if (server.assignToTableOwner.first()) {
            table?.userNum ?: userNum
        } else {
            userNum
        }

        // This check runs before queueing, so a request that is turned away never enters the
        // queue.
        if (server.repository.isLocked()) {
            ctx.call.respond(HttpStatusCode.Conflict, getString(Res.string.table_locked))
            return
        }
        var hash: String
        var total: BigDecimal = BigDecimal.ZERO
        val products = ctx.call.receiveText()
        var lockId = ""

        // The contains check keeps one entry per user, so requests from the same user that overlap
        // wait on the same entry.
        if (!server.requestQueue.contains(userNum)) {
            server.requestQueue.add(userNum)
        }

        // Wait until this user's request is at the head of the queue.
        while (server.requestQueue.peek() != userNum) {
            // The queue head is checked every 200 ms.
            delay(200)
        }

        withContext(Dispatchers.IO) {
            // The hash covers the body, the current time in milliseconds and the server's secret
            // key. It tags every order from this request and the notification.
            val algorithm = serverCompanion.messageDigest("SHA-256")
            algorithm.update(products.plus(Date().time).toByteArray())
            algorithm.update(serverCompanion.secretKey().encoded)

            // Each digest byte becomes its signed decimal text, joined with no separator; for
            // example, bytes -1 and 16 give "-116".
            hash = algorithm.digest().map { it.toString() }.reduce { acc, s -> acc + s }

            val productsList =
                try {
                    Json.decodeFromString<HashMap<Products, Int>>(products)
                } catch (e: IllegalArgumentException) {
                    ctx.call.respond(HttpStatusCode.BadRequest, "Bad request")
                    withContext(Dispatchers.Main) {
                        server.nextRequest()
                    }
                    return@withContext
                }

            // Products ordered for a table number below 1 are rejected.
            if (productsList.isNotEmpty() && number < 1) {
                ctx.call.respond(HttpStatusCode.BadRequest, "Bad request")
                withContext(Dispatchers.Main) {
                    server.nextRequest()
                }
                return@withContext
            }

            // An empty product map passes only when tableNum is 0, and then no orders are
            // inserted.
            if (tableNum == 0 || productsList.isNotEmpty()) {
                for ((product, quantity) in productsList) {
                    // Zero or negative quantities are skipped without an error.
                    if (quantity > 0) {
                        server.repository.insertOrder(
                            Orders(
                                userNum,
                                product.id,
                                quantity,
                                OrderStates.PENDING,
                                hash,
                                product.price,
                                0.toBigDecimal(),
                                tableNum
                            )
                        )
                    }
                }
            } else {
                ctx.call.respond(HttpStatusCode.BadRequest, "Empty tables are not allowed")
                withContext(Dispatchers.Main) {
                    server.nextRequest()
                }
                return@withContext
            }

            if (lockId.isNotBlank()) {
                while (!server.repository.tryLock(lockId, number)) {
                    delay(200)
                }
            }

            // A table row is created only when something was ordered and no row exists; its total
            // stays at zero.
            if (productsList.isNotEmpty() && table == null) {
                if (number < 1) {
                    ctx.call.respond(HttpStatusCode.BadRequest, "Bad request")
                    withContext(Dispatchers.Main) {
                        server.nextRequest()
                    }
                    return@withContext
                }

                server.repository.insertTable(
                    Tables(
                        number,
                        tableNum,
                        total,
                        lockId
                    )
                )
            }

            for (notifier in serverCompanion.notifiers()) {
                notifier.send(
                    NotificationDetails(
                        getString(Res.string.table_request),
                        getString(Res.string.table_request_requester).format(number, tableNum),
                        hash
                    ),
                    number, tableNum
                )
            }

            ctx.call.respond(HttpStatusCode.OK)
            // The queue advances only after the response has been sent.
            withContext(Dispatchers.Main) {
                server.nextRequest()
            }
        }
    }
}
