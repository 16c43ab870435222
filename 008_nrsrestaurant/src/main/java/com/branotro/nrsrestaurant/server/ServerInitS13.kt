package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.notifications.ContentFrame
import com.branotro.nrsrestaurant.printing.PluMapper
import io.ktor.d.m.f
import kotlinx.coroutines.flow.collectLatest
import kotlinx.serialization.encodeToString

/**
 * Suspends until cancelled while enabled, since collectLatest never returns for an open flow; when
 * disabled it sends one empty event and returns.
 */
suspend fun ServerInit.serverInitS13(caller: f) {
    if (ContentFrame.isEnabled()) {
        repository.callerIds().collectLatest { items ->
            val jsonLines = runCatching {
                // A failed encoding still sends an event, with "[]" in place of the list.
                PluMapper.json().encodeToString(items)
            }.getOrElse { "[]" }
            // Sends the encoded list as an "idCaller" event
            caller.a(jsonLines, "idCaller")
        }
    } else {
        // Sends an "idCaller" event without data
        caller.a(null, "idCaller")
    }
}
