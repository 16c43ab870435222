/*
 * Sends a probe on the server socket and reads one reply byte, mapping it to true or false. End of
 * stream and read timeouts go to connectDevice and awaitDevice instead.
 */
package com.branotro.nrsrestaurant.data

import com.branotro.nrsrestaurant.server.ServerInit
import java.net.SocketException
import java.net.SocketTimeoutException

suspend fun checkServerAlive(
    server: ServerInit,
    secondsAlive: Long
): Boolean {
    try {
        // CAN CAN CAN ENQ; the device answers ACK (0x06) or NAK (0x15)
        server.socket.outputStream
            .write(
                byteArrayOf(
                    0x18.toByte(),
                    0x18.toByte(),
                    0x18.toByte(),
                    0x05.toByte(),
                )
            )
        when (server.socket.inputStream.read()) {
            0x06 -> return true
            0x15 -> return false
            -1 -> {
                // Only when secondsAlive is zero does end of stream lead to connectDevice;
                // otherwise the SocketException thrown here is not caught and reaches the caller.
                if (secondsAlive == 0L) connectDevice(server)
                else throw SocketException()
                return awaitDevice(server, secondsAlive)
            }
        }
    } catch (e: SocketTimeoutException) {
        return awaitDevice(server, secondsAlive)
    }
    // Any reply byte other than the three handled above returns false.
    return false
}
