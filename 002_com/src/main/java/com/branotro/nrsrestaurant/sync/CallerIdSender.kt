package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.platform.isEnabled
import io.ktor.e.m.e_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Streams caller ids only while the feature is enabled.
 */
class CallerIdSender(private val repository: SyncManager,private val socket : e_2):suspend(CoroutineScope)->Unit{
    override suspend fun invoke(p1: CoroutineScope) {
        // When disabled, one null is sent on "idCaller" and nothing is collected.
        if (isEnabled()) {
            repository.client.a().collectLatest(
                CallerIdsSender(socket)
            )
        }
        else socket.a(null,"idCaller")
    }
}
