// Stand-in for the Kronos network-time library (io.github.softartdev:kronos-jvm, package
// com.softartdev.kronos), which Maven cannot serve on this machine. Same API as the members the
// program calls (004 core/time/AthensTimeSource, 006 core/time/AthensTimeRangeProvider):
//   Clock.Network (kotlin.time.Clock.Companion extension), JvmNetworkClock.sync(): Boolean,
//   NetworkClock.getCurrentNtpTimeMs(): Long?
// It does the library's real work: an SNTP query (RFC 4330) to the NTP host, default
// time.google.com as the library's, or -Dkronos.ntp.host=HOST; the clock offset it measures is added
// to the machine clock. With the program started with -Djdk.net.hosts.file=stubs/hosts, time.google.com
// is stubs/NtpStub.java on 127.0.0.40. No answer: getCurrentNtpTimeMs() stays null (no network time).
@file:OptIn(kotlin.time.ExperimentalTime::class)

package com.softartdev.kronos

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import kotlin.time.Clock
import kotlin.time.Instant

/** A clock that knows the network (NTP) time once synchronised. */
interface NetworkClock : Clock {
    /** The network time in epoch milliseconds, or null before a successful sync. */
    fun getCurrentNtpTimeMs(): Long?

    override fun now(): Instant = Instant.fromEpochMilliseconds(getCurrentNtpTimeMs() ?: System.currentTimeMillis())
}

/** The JVM network clock: [sync] asks the NTP host once and keeps the measured offset. */
object JvmNetworkClock : NetworkClock {
    @Volatile
    private var offsetMs: Long? = null

    private val host: String get() = System.getProperty("kronos.ntp.host") ?: "time.google.com"

    /** One SNTP exchange; true when the host answered and the offset is known. */
    fun sync(): Boolean = runCatching {
        DatagramSocket().use { socket ->
            socket.soTimeout = 2_000
            val request = ByteArray(48).also { it[0] = 0x1B } // LI 0, version 3, mode 3 (client)
            val t0 = System.currentTimeMillis()
            writeTimestamp(request, 40, t0)
            socket.send(DatagramPacket(request, request.size, InetAddress.getByName(host), 123))
            val answer = DatagramPacket(ByteArray(48), 48)
            socket.receive(answer)
            val t3 = System.currentTimeMillis()
            val data = answer.data
            val t1 = readTimestamp(data, 32) // server receive
            val t2 = readTimestamp(data, 40) // server transmit
            if (t2 == 0L) return false
            offsetMs = ((t1 - t0) + (t2 - t3)) / 2
            true
        }
    }.getOrDefault(false)

    override fun getCurrentNtpTimeMs(): Long? = offsetMs?.let { System.currentTimeMillis() + it }

    private const val NTP_TO_UNIX_SECONDS = 2_208_988_800L

    private fun readTimestamp(b: ByteArray, at: Int): Long {
        var seconds = 0L
        var fraction = 0L
        for (i in 0 until 4) seconds = (seconds shl 8) or (b[at + i].toLong() and 0xFF)
        for (i in 4 until 8) fraction = (fraction shl 8) or (b[at + i].toLong() and 0xFF)
        if (seconds == 0L && fraction == 0L) return 0L
        return (seconds - NTP_TO_UNIX_SECONDS) * 1000 + fraction * 1000 / 0x1_0000_0000L
    }

    private fun writeTimestamp(b: ByteArray, at: Int, ms: Long) {
        val seconds = ms / 1000 + NTP_TO_UNIX_SECONDS
        val fraction = (ms % 1000) * 0x1_0000_0000L / 1000
        for (i in 0 until 4) b[at + i] = (seconds shr (24 - 8 * i)).toByte()
        for (i in 0 until 4) b[at + 4 + i] = (fraction shr (24 - 8 * i)).toByte()
    }
}

/** The network clock of this platform, as the library's `Clock.Network`. */
val Clock.Companion.Network: NetworkClock get() = JvmNetworkClock
