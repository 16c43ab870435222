package com.branotro.nrsrestaurant.data

import java.io.InputStream
import java.io.OutputStream

fun printerStatusPoll(output: OutputStream, input: InputStream) {
    do {
        // GS r 1: request the paper sensor status
        val command = byteArrayOf(29, 114, 1)

        output.write(command)
        output.flush()

        val status = input.read()
        // Bit 0 of the status byte decides the loop; read() returning -1 at end of stream ends
        // the loop.
        val paperJam = status != -1 && (status and 0x01) != 0
    } while (paperJam)
}
