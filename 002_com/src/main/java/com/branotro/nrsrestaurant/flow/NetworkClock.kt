package com.branotro.nrsrestaurant.flow

import java.io.File
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** One NTP host asked by [NetworkClock], with its retry count and reply timeout. */
class NtpServer(val host: String, val maxRetries: Int, val timeout: Duration)

/**
 * Network time (SNTP over UDP 123): while started it asks the hosts every [syncInterval] and keeps
 * the offset to the system clock; the last offset is kept in [backupFile] (user home) so a restart
 * without network still has it.
 */
class NetworkClock(
    private val servers: Array<NtpServer>,
    private val syncInterval: Duration,
    private val backupFile: String,
) {
    private val file = File(System.getProperty("user.home"), ".$backupFile")
    @Volatile
    private var offset: Long? = runCatching { file.readText().trim().toLong() }.getOrNull()
    private var job: Job? = null

    fun start() {
        if (job != null) return
        job = CoroutineScope(Dispatchers.IO).launch {
            while (isActive) {
                sync()
                delay(syncInterval)
            }
        }
    }

    fun stop() {
        job?.cancel()
        job = null
    }

    /** The network time in epoch milliseconds, or null before any successful sync. */
    fun currentTimeMs(): Long? = offset?.let { System.currentTimeMillis() + it }

    fun isSynced(): Boolean = offset != null

    private fun sync() {
        for (server in servers) {
            repeat(server.maxRetries + 1) {
                val result = runCatching { query(server) }.getOrNull()
                if (result != null) {
                    offset = result
                    runCatching { file.writeText(result.toString()) }
                    return
                }
            }
        }
    }

    private fun query(server: NtpServer): Long {
        DatagramSocket().use { socket ->
            socket.soTimeout = server.timeout.inWholeMilliseconds.toInt()
            val buffer = ByteArray(48)
            buffer[0] = 0x1B // LI 0, version 3, client mode
            val address = InetAddress.getByName(server.host)
            val sent = System.currentTimeMillis()
            socket.send(DatagramPacket(buffer, buffer.size, address, 123))
            val reply = DatagramPacket(buffer, buffer.size)
            socket.receive(reply)
            val received = System.currentTimeMillis()
            // Transmit timestamp, seconds since 1900 plus fraction
            var seconds = 0L
            for (i in 40..43) seconds = (seconds shl 8) or (buffer[i].toLong() and 0xFF)
            var fraction = 0L
            for (i in 44..47) fraction = (fraction shl 8) or (buffer[i].toLong() and 0xFF)
            val serverTime = (seconds - 2208988800L) * 1000 + fraction * 1000 / 0x100000000L
            return serverTime + (received - sent) / 2 - received
        }
    }
}

/** A reading of the network clock: whether it is synced and the current network time. */
data class ClockState(val isSynced: Boolean, val currentTime: Long?) {
    /** The network time as an instant, null while not synced. */
    val validUntil: java.time.Instant? get() = currentTime?.let { java.time.Instant.ofEpochMilli(it) }
}

/** Reads [NetworkClock] into a [ClockState]; a stopped clock reads as not synced. */
class ClockProvider(private val clock: NetworkClock) {
    fun stateFor(started: Boolean): ClockState =
        if (started) ClockState(clock.isSynced(), clock.currentTimeMs()) else ClockState(false, null)
}
