package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.codec.LicenceUtils
import io.ktor.server.sse.ServerSSESession
import kotlinx.coroutines.flow.collectLatest
import kotlinx.serialization.encodeToString

internal class SameUserSync(private val server: ServerInit, private val call: ServerSSESession) {
    suspend operator fun invoke() {
        val flow = server.repository.observeSameUser()
        // collectLatest cancels an unfinished send when a newer value arrives, so only the most
        // recent sameUser state is guaranteed to go out.
        flow.collectLatest { sameUser: Boolean ->
            // Sends the encoded value as a "sameUser" event; an empty string if encoding fails
            call.send(
                runCatching { LicenceUtils.json.encodeToString(sameUser) }.getOrDefault(""),
                "sameUser"
            )
        }
    }
}
