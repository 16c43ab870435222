/*
 * Talks to a device over a TCP socket using framed commands. encodeCommand limits a command to the
 * Greek charset and adds a two-digit checksum. exchangeFrame wraps the command in STX/ETX, handles
 * ACK and NAK, reads up to ETX, and parseErrorCode turns the reply's leading hex field into an
 * error. When reads stall or the stream ends, exchangeFrame either reconnects through
 * connectDevice or waits on connectionFlow, whose awaitDevice polls with a status command.
 * connectDevice and awaitDevice call each other until the device answers, and they share the
 * socket and the pending paperBalance and coinSlot state held in ServerInit.
 */
@file:JvmName("DeviceProtocol")

package com.branotro.nrsrestaurant.data

import com.branotro.nrsrestaurant.core.models.errors.ErrorCode
import com.branotro.nrsrestaurant.server.ServerInit
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketTimeoutException
import java.nio.charset.Charset
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Commands and replies are both encoded and decoded with this single-byte charset.
 */
val greekCharset: Charset = Charset.forName("ISO-8859-7")

fun connectionFlow(
    init: ServerInit,
    timeout: Long = 2000L
): Flow<Boolean> = flow {
    // Emits one awaitDevice result after another with no end, so a collector such as exchangeFrame
    // takes the first true and stops collecting.
    while (true) {
        emit(awaitDevice(init, timeout))
    }
}

internal suspend fun awaitDevice(init: ServerInit, timeout: Long): Boolean {
    return withContext(Dispatchers.IO) {
        // A timeout of 0 means no deadline, so with 0 the loop ends only when the device answers
        // or the coroutine is cancelled.
        withTimeoutOrNull(if (timeout != 0L) timeout else Long.MAX_VALUE) {
            // polls the device with a status request until it answers
            val startTime = System.currentTimeMillis()
            while (true) {
                if (timeout != 0L && System.currentTimeMillis() - startTime > timeout) break
                try {
                    // The identity callback never returns null, so any reply that ends in ETX
                    // counts as an answer.
                    exchangeFrame(init, encodeCommand("*")) {
                        it
                    }
                    return@withTimeoutOrNull true
                } catch (_: Exception) {
                    // The wait's own timeout ends the poll; a link that broke (the register went
                    // down) is connected again, 500 ms between attempts, before the next poll.
                    ensureActive()
                    connectDevice(init)
                }
            }
            false
        } ?: throw (TimeoutException("Device busy"))
    }
}

fun encodeCommand(command: String): ByteArray {
    // Each slash-separated field keeps only the characters that come back unchanged after a round
    // trip through the Greek charset, and the field is then trimmed.
    val greekCheckSet =
        command.split("/").map { String(it.toByteArray(greekCharset), greekCharset).trim() }
            .map { it.toSet() }
    val arrCommand = command.split("/").mapIndexed { index, c ->
        c.filter { it in greekCheckSet[index] }.trim()
    }.joinToString("/")
    val buffer = arrCommand.toByteArray(greekCharset)
    // two-digit checksum of the encoded bytes
    val checkSum =
        "%02d".format(buffer.sumOf { it.toInt() }.mod(256).mod(100)).toByteArray(greekCharset)
    return buffer + checkSum
}

/**
 * Returns the callback's first non-null result for the payload; a null result sends the request
 * again, and timeoutCount counts the device waits already spent on this request.
 */
suspend fun <T : Any?> exchangeFrame(
    init: ServerInit,
    request: ByteArray,
    timeoutCount: Int = 0,
    resultCallback: (ByteArray) -> T
): T {
    val outputStream = init.connection.outputStream
    val inputStream = init.connection.inputStream
    // frame: STX (2) + request + ETX (3)
    outputStream.write(byteArrayOf(2) + request + byteArrayOf(3))
    val buffer = ByteArrayOutputStream()
    // Counts end-of-stream reads and read timeouts together; any real byte resets it.
    var count = 0
    while (true) {
        runCatching {
            val i = inputStream.read()
            if (i == -1) {
                count++
                if (count > 15) {
                    connectDevice(init)
                    return exchangeFrame(init, request, resultCallback = resultCallback)
                }
            } else {
                count = 0
            }
            // NAK (21): acknowledge and send the request again
            if (i == 21) {
                outputStream.write(6)
                return exchangeFrame(init, request, resultCallback = resultCallback)
            }
            // An ACK arriving before any reply bytes is dropped; every later byte is buffered.
            if (buffer.size() != 0 || i != 6) {
                buffer.write(i)
            }
        }.onFailure { exception ->
            if (exception is SocketTimeoutException) {
                // On the seventeenth consecutive timeout (about 5.1 s at the 300 ms read timeout
                // set by connectDevice) this waits for the device and retries; the third such
                // stall, with timeoutCount at 2, rethrows.
                if (count > 15) {
                    if (timeoutCount >= 2) throw exception
                    // With a timeout of 0 there is no deadline, so this suspends until a status
                    // poll succeeds.
                    connectionFlow(init, 0L).first { it }
                    return exchangeFrame(init, request, timeoutCount + 1, resultCallback)
                }
                count++
            } else throw exception
        }
        // ETX (3) ends the reply: acknowledge it and hand over the payload
        if (buffer.size() != 0 && buffer.toByteArray().last() == 3.toByte()) {
            outputStream.write(6)
            val i = resultCallback(
                buffer.toByteArray().copyOfRange(1, buffer.size() - 1)
            )
            return i ?: exchangeFrame(init, request, resultCallback = resultCallback)
        }
    }
}

// reconnects to the device, holding back the pending state until the connection is back
internal suspend fun connectDevice(init: ServerInit) {
    // The outer runCatching swallows every failure, including a failed awaitDevice and the
    // rethrown cancellation below, so the loop ends only by returning or at ensureActive.
    while (true) {
        // A cancelled wait (its timeout) ends the reconnect instead of retrying it.
        currentCoroutineContext().ensureActive()
        runCatching {
            // Pending state is cleared while reconnecting and restored after a socket
            // connects or when the reconnect is cancelled.
            val balance = init.paperBalance.getAndUpdate { null }
            val coinSlot = init.coinSlot.getAndUpdate { false }
            // Set to true only if a balance or coin-slot flag was actually taken.
            init.restorePending.update { balance != null || coinSlot }
            while (true) {
                runCatching {
                    // Each attempt closes the current socket, then connects to the first address
                    // connectionIP gives, on port 8000, allowing 5 s for the connection.
                    init.connection.close()
                    val socket = Socket()
                    socket.connect(
                        InetSocketAddress(
                            init.connectionIP.first(),
                            8000
                        ), 5000
                    )
                    socket.soTimeout = 300
                    init.connection = socket
                }.onSuccess {
                    init.restorePending.update { false }
                    // Only one value is put back: a saved balance takes precedence over the
                    // coin-slot flag.
                    if (balance != null) {
                        init.paperBalance.update { balance }
                    } else {
                        if (coinSlot) {
                            init.coinSlot.update { true }
                        }
                    }
                    // The reconnect counts as done only after a status poll; if awaitDevice
                    // throws, the outer loop starts over and takes the state again.
                    awaitDevice(init, 2000L)
                    return
                }.onFailure {
                    try {
                        // Attempts are spaced 500 ms apart, and a cancellation during this pause
                        // restores the held state before it propagates.
                        delay(500)
                    } catch (e: CancellationException) {
                        init.restorePending.update { false }
                        if (balance != null) {
                            init.paperBalance.update { balance }
                        } else if (coinSlot) {
                            init.coinSlot.update { true }
                        }
                        throw e
                    }
                }
            }
        }
    }
}

/**
 * Reads the first slash field as hex, where 0 gives null and any other value names the constant in
 * decimal, so "1A/…" looks up Error26; a non-hex field makes toInt throw NumberFormatException.
 */
fun parseErrorCode(data: ByteArray): ErrorCode? {
    val error = String(data, greekCharset).split("/")[0]
    val errorCode = (error.toInt(16))
    return if (errorCode == 0) {
        null
    } else {
        ErrorCode.valueOf("Error$errorCode")
    }
}
