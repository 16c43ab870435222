/*
 * Starts a main-dispatcher coroutine that feeds each connection message to the connection
 * collector, which marks the server connected.
 */
package com.branotro.nrsrestaurant.server

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun ServerInit.collectConnectionMessages() {
    CoroutineScope(Dispatchers.Main).launch {
        connectionMessages.collect(connectionCollector())
    }
}
