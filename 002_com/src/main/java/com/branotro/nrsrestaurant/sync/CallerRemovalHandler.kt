package com.branotro.nrsrestaurant.sync

import io.ktor.b.C
import io.ktor.e.k.q
import kotlinx.coroutines.flow.update
import kotlin.reflect.typeOf

/**
 * Removes the named caller from the repository's caller set and answers with an empty success
 * body.
 */
internal suspend fun q.callerRemovalHandler(owner: SyncManager) {
    // Without a "caller" parameter the request is rejected before the caller set is touched.
    val caller = a().e().b("caller") ?: run {
        a().c().a(C.m())
        a().a(
            "Bad request",
            io.ktor.g.i.a(
                String::class,
                try { typeOf<String>() } catch (e: Throwable) { null }
            )
        )
        return
    }
    SyncManager.getRepository(owner).getCallers().update {
        // Removing a caller that is absent leaves the set unchanged.
        it - caller
    }
    a().a(
        C.e(),
        io.ktor.g.i.a(
            C::class,
            try { typeOf<C>() } catch (e: Throwable) { null }
        )
    )
}
