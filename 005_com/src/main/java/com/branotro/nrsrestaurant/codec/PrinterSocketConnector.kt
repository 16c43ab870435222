/*
 * Opens TCP sockets to printers and scales on port 9100 from the IO dispatcher, turning any
 * connection failure into a null result.
 */
package com.branotro.nrsrestaurant.codec

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.ConcurrentHashMap

object PrinterSocketConnector {
    private val mutexes = ConcurrentHashMap<String, Mutex>()

    suspend fun connect(address: String): Socket? {
        return withContext(Dispatchers.IO) {
            runCatching {
                Socket().apply {
                    // Waits at most 1,000 ms, and any thrown exception, including a timeout or a
                    // bad host, becomes null.
                    connect(InetSocketAddress(address, 9100), 1_000)
                }
            }.getOrNull()
        }
    }
}
