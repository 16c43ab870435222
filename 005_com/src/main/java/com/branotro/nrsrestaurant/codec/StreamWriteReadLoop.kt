package com.branotro.nrsrestaurant.codec

import kotlinx.coroutines.CoroutineScope
import java.io.InputStream
import java.io.OutputStream

private class StreamWriteReadLoop(location: OutputStream, private val command: ByteArray, private val input: InputStream) {
    private val output = location
    /**
     * Each pass sends and flushes the command, then blocks for one reply byte. The loop stops once
     * that byte's lowest bit is clear, or at end of stream (-1 has that bit set, so a closed stream
     * looped forever).
     */
    suspend fun CoroutineScope.invoke() { while (true) { output.write(command); output.flush(); if (input.read().let { it == -1 || it and 1 == 0 }) break } }
}
