/*
 * Answers a quote request for the session user. Only when that user's id is at the head of the
 * sync manager's pendingIds does it take the manager's mutex and wait for the status flow to emit
 * true. It then sends a framed command through exchange and parses the reply into a
 * TableNumberAndBalance. Any other user at once gets a default TableNumberAndBalance, and a
 * missing session gives 403.
 */
package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.common.buildFrame
import com.branotro.nrsrestaurant.common.exchange
import com.branotro.nrsrestaurant.common.greekCharset
import com.branotro.nrsrestaurant.common.statusFlow
import com.branotro.nrsrestaurant.model.TableNumberAndBalance
import com.branotro.nrsrestaurant.model.UserSession
import io.ktor.http.HttpStatusCode
import io.ktor.server.routing.RoutingContext
import io.ktor.server.response.respond
import io.ktor.server.sessions.get
import io.ktor.server.sessions.sessions
import io.ktor.util.reflect.typeInfo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import java.math.BigDecimal
import kotlin.reflect.typeOf

class QuoteFetchHandler(private val syncManager: SyncManager) {

    suspend operator fun invoke(context: RoutingContext) {
        val session = context.call.sessions.get<UserSession>()
        if (session == null) {
            context.call.response.status(HttpStatusCode.Forbidden)
            context.call.respond("Forbidden", typeInfo<String>())
            return
        }

        // Only processes if this user is at the front of the queue
        val quote = if (syncManager.pendingIds.peek() != session.id) {
            TableNumberAndBalance()
        } else {
            syncManager.mutex.withLock {
                // The wait happens while the mutex is held, so other holders of the mutex are
                // blocked until the status flow emits true.
                syncManager.statusFlow().first { it }
                val command = buildFrame("z/5/S/")
                syncManager.exchange(command) { data ->
                    parseQuote(data)
                }
            }
        }

        context.call.respond(quote, typeInfo<TableNumberAndBalance>())
    }

    private fun parseQuote(bytes: ByteArray): TableNumberAndBalance {
        // Skip the 9-character prefix, then split the '/'-separated fields
        val parts = String(bytes, greekCharset).drop(9).split("/")
        // setScale(2) without a rounding mode turns "12.5" into 12.50 but throws
        // ArithmeticException for "1.234".
        val balance = BigDecimal(parts[4]).setScale(2)
        // Field 1 decides the table number: "2" reads it from field 2, "3" gives 0, and any other
        // value gives -1.
        val tableNo = when (parts[1]) {
            "2" -> parts[2].toInt()
            "3" -> 0
            else -> -1
        }
        return TableNumberAndBalance(balance, tableNo)
    }
}
