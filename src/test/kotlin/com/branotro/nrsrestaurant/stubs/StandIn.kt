package com.branotro.nrsrestaurant.stubs

import java.io.File
import java.net.DatagramSocket
import java.net.InetSocketAddress
import java.net.Socket
import java.nio.file.Files

/**
 * Starts one of the stand-ins of stubs/ (a single-file Java program) for a test, as the README
 * starts it, with its output kept in a fresh folder; [close] stops it.
 */
class StandIn(program: String, vararg args: String, tls: File? = null) : AutoCloseable {
    val out: File = Files.createTempDirectory("stand-in").toFile()

    /** Where an HTTPS stand-in keeps its certificate and the trust store that trusts it. */
    val tls: File = tls ?: File(out, "tls")
    private val process: Process = ProcessBuilder(
        listOf(File(System.getProperty("java.home"), "bin/java").path, "-Dstubs.out=${out.path}",
            "-Dstubs.tls=${this.tls.path}", "stubs/$program") + args
    ).redirectErrorStream(true).redirectOutput(File(out, "console.txt")).start()

    /** Waits until the stand-in accepts TCP connections on [host]:[port]. */
    fun awaitTcp(host: String, port: Int): StandIn {
        repeat(150) {
            if (runCatching { Socket().use { it.connect(InetSocketAddress(host, port), 200) } }.isSuccess) return this
            Thread.sleep(200)
        }
        error("stand-in $host:$port did not start: " + File(out, "console.txt").readText())
    }

    /** Waits until the stand-in has printed [text] on its console (for UDP stand-ins). */
    fun awaitConsole(text: String): StandIn {
        repeat(150) {
            if (File(out, "console.txt").let { it.exists() && it.readText().contains(text) }) return this
            Thread.sleep(200)
        }
        error("stand-in did not start: " + File(out, "console.txt").readText())
    }

    override fun close() {
        process.destroy()
        process.waitFor()
        out.deleteRecursively()
    }
}
