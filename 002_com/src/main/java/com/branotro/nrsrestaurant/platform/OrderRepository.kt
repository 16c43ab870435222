package com.branotro.nrsrestaurant.platform

import com.branotro.nrsrestaurant.sync.SyncManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The orders' link to the cash register as the screens see it; [syncOrders] (the reconnect action)
 * drops the current link and opens it again, so the waiting requests run over a fresh socket.
 */
class OrderRepository : KoinComponent {
    private val syncManager: SyncManager by inject()

    suspend fun syncOrders() {
        syncManager.reset()
        syncManager.start()
    }
}
