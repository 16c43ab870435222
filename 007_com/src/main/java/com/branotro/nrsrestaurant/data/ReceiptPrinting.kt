package com.branotro.nrsrestaurant.data

import com.branotro.nrsrestaurant.printing.ThermalPrintService
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream

/** The copies line of a receipt header, or null when no count is set. */
fun formatCopies(copies: String?): String? = copies?.takeIf { it.isNotBlank() }?.let { "ΑΝΤΙΤΥΠΑ: $it" }

/** Feeds four lines (ESC d 4) and cuts the paper (GS V). */
fun feedAndCut(out: ByteArrayOutputStream) {
    out.write(byteArrayOf(0x1B, 0x64, 4))
    ThermalPrintService.cutPaper(out)
}

/** Ends the receipt: upside-down mode off and the printer reset (ESC { 0, ESC @). */
fun printTrailer(out: ByteArrayOutputStream) {
    out.write(byteArrayOf(0x1B, 0x7B, 0, 0x1B, 0x40))
}

/** Waits until the printer reports it has taken the data (paper status poll). */
suspend fun awaitAck(output: OutputStream, input: InputStream) {
    ThermalPrintService.awaitCompletion(output, input, false)
}
