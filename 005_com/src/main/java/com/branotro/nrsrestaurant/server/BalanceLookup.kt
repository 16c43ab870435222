package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.common.commandCharset
import com.branotro.nrsrestaurant.common.connectionStateFlow
import com.branotro.nrsrestaurant.common.encodeCommand
import com.branotro.nrsrestaurant.common.sendCommand
import com.branotro.nrsrestaurant.core.models.dataClasses.TableNumberAndBalance
import com.branotro.nrsrestaurant.core.models.dataClasses.UserSession
import io.ktor.d.a.b_2 as ApplicationCall
import io.ktor.d.k.q as PipelineContext
import io.ktor.d.l.g as Sessions
import io.ktor.http.C as HttpStatusCode
import io.ktor.util.h.a as TypeInfo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import kotlin.reflect.typeOf

class BalanceLookup(private val init: ServerInit) {
    suspend fun PipelineContext<*, ApplicationCall>.invoke(){
        // A request with no UserSession, or a session whose userId is null, is rejected with the
        // status below before any command is sent.
        val sessionId = Sessions.a(Sessions.a(a()), UserSession::class)?.userId()
        if(sessionId == null){
            a().c().b(HttpStatusCode.o())
            a().a("Forbidden", TypeInfo(String::class, runCatching { typeOf<String>() }.getOrNull()))
            return
        }
        // Only the user at the head of the queue may query the balance
        val balance = if(init.userQueue().peek() == sessionId){
            // The command mutex keeps one exchange on the shared link at a time, so replies cannot
            // interleave.
            init.commandMutex().withLock {
                // Suspends until the connection state becomes true; sending before that would have
                // no peer.
                init.connectionStateFlow().first{it}
                val r = encodeCommand("z/5/S/")
                init.sendCommand(r){ b->
                    // Skip the 9-character prefix, then read the '/'-separated fields
                    val x = b.toString(commandCharset()).drop(9).split("/")
                    // Field 1 selects the table: "2" reads field 2, "3" gives 0, anything else
                    // gives -1.
                    TableNumberAndBalance(bal = x[4].toBigDecimal().setScale(2), tableNumber = when(x[1]){
                        "2" -> x[2].toInt()
                        "3" -> 0
                        else -> -1
                    })
                } as TableNumberAndBalance
            }
        }else{
            // Callers not at the head of the queue get a default value instead of an error.
            TableNumberAndBalance()
        }
        a().a(balance, TypeInfo(TableNumberAndBalance::class, runCatching { typeOf<TableNumberAndBalance>() }.getOrNull()))
    }
}
