package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.sealedClasses.ConnectionState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

// Any emitted value marks the connection as established; the value itself is not used.
internal fun ServerInit.connectionCollector(): FlowCollector<String> = FlowCollector {
    // Sets the state to Connected for every message, even when already connected.
    connectionState.update { ConnectionState.Connected }
    addToLogList(ConnectionState.Connected)
}
