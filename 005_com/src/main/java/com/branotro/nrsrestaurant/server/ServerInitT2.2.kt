package com.branotro.nrsrestaurant.server

import io.ktor.d.m.e
import kotlinx.coroutines.flow.collectLatest

private class ServerInitT2(private val server: ServerInit, private val call: e) {
    suspend operator fun invoke() {
        val flow = server.repository.updatesFlow()
        // Each new update cancels the handler still running for the previous one.
        flow.collectLatest(ServerInitT21(call))
    }
}
