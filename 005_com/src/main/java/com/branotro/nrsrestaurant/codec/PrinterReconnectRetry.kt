/*
 * Keeps retrying a connection to the printer's IP every 100 ms, suspending until a socket is
 * returned.
 */
package com.branotro.nrsrestaurant.codec

import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.net.Socket

internal class PrinterReconnectRetry(private val printer: ThermalPrinter) {
    suspend fun CoroutineScope.invoke(): Socket {
        // A null result from the connector means that attempt failed, so the loop waits and tries
        // again.
        while (true) { PrinterSocketConnector.connect(printer.ip)?.let { return it }; delay(100L) }
    }
}
