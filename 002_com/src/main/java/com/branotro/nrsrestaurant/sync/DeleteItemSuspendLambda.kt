package com.branotro.nrsrestaurant.sync

import io.ktor.b.C
import io.ktor.e.k.q
import io.ktor.g.i.a
import kotlin.reflect.typeOf

internal suspend fun deleteItem(request: q, owner: SyncManager) {
    val id = request.a().e().b("id")
    val itemId = id?.toIntOrNull()
    // A missing or non-numeric id gets "Bad request" and leaves the list untouched.
    if (itemId == null) {
        val call = request.a()
        val response = C.m()
        call.c().a(response)
        return call.a(
            "Bad request",
            a(String::class, try { typeOf<String>() } catch (e: Throwable) { null })
        )
    }

    val flow = owner.viewModel.pendingConnectionsFlow
    // Copy, remove, then compareAndSet. A lost race reloads and retries. An id that is not in the
    // list still gets the same reply.
    while (true) {
        val current = flow.value
        val updated = current.toMutableList()
        updated.removeIf { it.id == itemId }
        if (flow.compareAndSet(current, updated)) {
            return request.a().a(
                C.e(),
                a(C::class, try { typeOf<C>() } catch (e: Throwable) { null })
            )
        }
    }
}
