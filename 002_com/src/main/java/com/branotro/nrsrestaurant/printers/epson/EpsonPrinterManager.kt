package com.branotro.nrsrestaurant.printers.epson

import java.io.OutputStream
import java.net.InetSocketAddress
import java.net.Socket

/**
 * The network (ESC/POS, TCP 9100) printer of the "ΚΕΝΤΡΙΚΟΣ ΕΚΤΥΠΩΤΗΣ" station started by MainKt
 * main(). Its address is the system property nrs.printer.host (default this machine).
 */
class EpsonPrinterManager(
    private val host: String = System.getProperty("nrs.printer.host") ?: "127.0.0.1",
    private val port: Int = 9100,
) {
    private var socket: Socket? = null

    val isConnected: Boolean get() = socket?.let { it.isConnected && !it.isClosed } == true

    /** Opens the printer connection; false when the printer cannot be reached. */
    fun connect(): Boolean {
        disconnect()
        socket = runCatching { Socket().also { it.connect(InetSocketAddress(host, port), 2000) } }.getOrNull()
        return isConnected
    }

    /** Sends raw ESC/POS bytes to the connected printer. */
    fun print(bytes: ByteArray): Boolean {
        val out: OutputStream = socket?.getOutputStream() ?: return false
        return runCatching { out.write(bytes); out.flush() }.isSuccess
    }

    fun disconnect() {
        runCatching { socket?.close() }
        socket = null
    }
}
