/*
 * Answers a balance query for the session at the head of the user queue by sending an encoded
 * command and parsing the reply into a TableNumberAndBalance. Other sessions get a default
 * instance, and a request with no session gets 403.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.TableNumberAndBalance
import com.branotro.nrsrestaurant.core.models.dataClasses.UserSession
import com.branotro.nrsrestaurant.data.encodeCommand
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import io.ktor.server.sessions.get
import io.ktor.server.sessions.sessions
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

class BalanceLookup(private val init: ServerInit) {
    suspend operator fun invoke(context: RoutingContext) = with(context) {
        val sessionId = call.sessions.get<UserSession>()?.id
        if(sessionId == null){
            call.response.status(HttpStatusCode.Forbidden)
            call.respond("Forbidden")
            return@with
        }
        // Only the user at the head of the queue may query the balance
        val balance = if(init.userQueue().peek() == sessionId){
            init.commandMutex().withLock {
                // Waiting for the connection flow to emit true while holding the shared mutex
                // stops other commands from interleaving with this command and its reply.
                init.connectionStateFlow().first{it}
                val r = encodeCommand("z/5/S/")
                init.sendCommand(r){ b->
                    // Skip the 9-character prefix, then read the '/'-separated fields
                    val x = b.toString(commandCharset).drop(9).split("/")
                    // Example: fields x,2,7,y,12.5 give table 7 and balance 12.50. A second field
                    // of 3 gives table 0, and any other value gives -1.
                    TableNumberAndBalance(balance = x[4].toBigDecimal().setScale(2), tableNumber = when(x[1]){
                        "2" -> x[2].toInt()
                        "3" -> 0
                        else -> -1
                    })
                }
            }
        }else{
            TableNumberAndBalance()
        }
        call.respond(balance)
    }
}
