/*
 * Frames requests for a cash register reached over TCP and runs the request and reply loop.
 * buildFrame keeps only ISO-8859-7 characters in a slash-separated payload and appends a two-digit
 * checksum. exchange wraps the frame in STX and ETX, writes it to SyncManager's socket,
 * acknowledges replies and passes the inner bytes to the caller's block. Broken links, long
 * silences and NAKs lead to a reconnect through connectAndSync or to a resend. connectAndSync
 * replaces the shared socket and clears progress and connected state until a new socket opens.
 */
package com.branotro.nrsrestaurant.common

import com.branotro.nrsrestaurant.core.models.errors.ErrorCode as ApiResponse
import com.branotro.nrsrestaurant.sync.SyncManager
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.SocketException
import java.net.Socket
import java.net.SocketTimeoutException
import java.nio.charset.Charset
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Framing and error parsing both use this charset, so both sides read the payload bytes the same
 * way.
 */
val greekCharset: Charset = Charset.forName("ISO-8859-7")

fun buildFrame(content: String): ByteArray {
    val parts = content.split("/")
    // Only characters that survive an ISO-8859-7 round trip are kept
    val allowedCharSets = parts.map {
        // Each part gets its own set, so the filter below drops only the characters of that part
        // that ISO-8859-7 cannot encode.
        String(it.toByteArray(greekCharset), greekCharset).trim().toSet()
    }
    val safeContent = parts.mapIndexed { i, s ->
        s.filter { c ->
            allowedCharSets[i].contains(c)
        }.trim()
    }.joinToString("/")
    val bytes = safeContent.toByteArray(greekCharset)
    // Two-digit checksum over the signed byte sum, appended after the payload
    val checksum1 = bytes.sum()
    val checksum2 = checksum1.mod(256)
    val checksum3 = checksum2.mod(100)
    return bytes + "%02d".format(checksum3).toByteArray(greekCharset)
}

fun parseError(bytes: ByteArray): ApiResponse? {
    val parts = String(bytes, greekCharset).split("/")
    // The first slash field is a hex code. For example, "1A/..." gives 26 and looks up the name
    // Error26. A field that is not hex throws NumberFormatException.
    return when (val code = parts[0].toInt(16)) {
        // A code of zero means no error.
        0x0 -> null
        else -> ApiResponse.valueOf("Error$code")
    }
}

suspend fun <T> SyncManager.exchange(
    buffer: ByteArray,
    repeat: Int = 0,
    block: (amount: ByteArray) -> T?
): T {
    val os = socket.outputStream
    val input = socket.inputStream
    // The request goes out framed as STX (2), payload, ETX (3); a link that broke meanwhile (the
    // register restarted) is connected again and the request resent.
    runCatching { os.write(byteArrayOf(2) + buffer + 3.toByte()) }.onFailure {
        connectAndSync()
        return exchange(buffer, 0, block)
    }
    val baos = ByteArrayOutputStream()
    var timeoutCounter = 0
    // Reads one byte at a time until the buffered frame ends in ETX. timeoutCounter counts
    // consecutive end-of-stream reads or read timeouts and goes back to zero on any data byte.
    while (true) {
        try {
            val int = input.read()
            if (int == -1) {
                timeoutCounter++
                if (timeoutCounter > 15) {
                    connectAndSync()
                    return exchange(buffer, 0, block)
                }
            } else timeoutCounter = 0
            when (int) {
                // An ACK that comes before any data is dropped. Once a frame has started, byte 6
                // is kept as data.
                6 -> if (baos.size() != 0) baos.write(6)
                // On NAK, the register gets an ACK and the whole request is sent again.
                21 -> {
                    os.write(6)
                    return exchange(buffer, 0, block)
                }
                else -> baos.write(int)
            }
        } catch (e: Throwable) {
            // A reset link is connected again and the request resent, as after a closed stream.
            if (e is SocketException) {
                connectAndSync()
                return exchange(buffer, 0, block)
            }
            if (e !is SocketTimeoutException) throw e
            // After more than 15 consecutive timeouts, the first two attempts wait for a ready
            // status and retry with repeat + 1. The third attempt rethrows the timeout.
            if (timeoutCounter > 15) {
                if (repeat < 2) {
                    // statusFlow(0L) has no time limit, so this waits until a check reports true.
                    statusFlow(0L).first { it }
                    break
                } else throw e
            }
            timeoutCounter++
        }
        if (baos.size() != 0 && baos.toByteArray().last() == 3.toByte()) {
            os.write(6)
            // The first byte and the closing ETX are cut off before the block sees the reply. A
            // null from block sends the request again.
            block(baos.toByteArray().copyOfRange(1, baos.size() - 1))?.let { return it }
                ?: return exchange(buffer, 0, block)
        }
    }
    return exchange(buffer, repeat + 1, block)
}

/**
 * Returns running [Flow] of Boolean
 */
fun SyncManager.statusFlow(timeout: Long = 2000L): Flow<Boolean> = flow {
    while (true) {
        emit(waitUntilReady(timeout))
    }
}

private suspend fun SyncManager.waitUntilReady(timeout: Long): Boolean {
    // Runs on the IO dispatcher. An expired timeout becomes TimeoutException("Device busy")
    // instead of a null.
    return withContext(Dispatchers.IO) {
        withTimeoutOrNull(timeout.takeIf { it != 0L } ?: Long.MAX_VALUE) {
            waitUntilReady(this@waitUntilReady, timeout)
        } ?: throw TimeoutException("Device busy")
    }
}

internal suspend fun SyncManager.connectAndSync() {
    // The whole reconnect is retried until it completes without failure
    do {
        val result = runCatching {
            // Progress and connected are cleared during the reconnect, and busy is raised if
            // either was set. Whichever one was set is put back once a socket opens.
            val progress = progressFlow.getAndUpdate { null }
            val isConnected = connectedFlow.getAndUpdate { false }
            busyFlow.update { progress != null || isConnected }
            while (runCatching {
                    socket.close()
                    socket = Socket().apply {
                        // The host is the current value of queryFlow, on port 8000, with a 5 s
                        // connect timeout. exchange counts the 300 ms read timeout in
                        // timeoutCounter. Failed connects are retried every 500 ms.
                        connect(InetSocketAddress(queryFlow.first(), 8000), 5000)
                        soTimeout = 300
                    }
                }.isFailure) try {
                    delay(500)
                } catch (e: CancellationException) {
                    // A cancelled reconnect restores the cleared state too (it was left cleared).
                    busyFlow.update { false }
                    if (progress != null) progressFlow.update { progress }
                    else if (isConnected) connectedFlow.update { true }
                    throw e
                }
            busyFlow.update { false }
            if (progress != null) progressFlow.update { progress }
            else if (isConnected) connectedFlow.update { true }
            // runCatching catches a TimeoutException from this call, so the whole reconnect
            // repeats while the coroutine is still active.
            waitUntilReady(2000)
        }
        // A wait that timed out (cancelled) stops retrying here.
    } while (result.isFailure && currentCoroutineContext().isActive)
    // The cash register answers: the screens leave the idle message.
    repository.getCheckoutStateFlow().compareAndSet(
        com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState.Idle,
        com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState.Homepage
    )
}
