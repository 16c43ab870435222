/*
 * Streams weights from a network scale: it waits for a non-blank address from the repository
 * setting, connects, sends two commands, then parses each newline-terminated reply into a
 * ScaleWeight. When a stream ends, the outer loop reconnects. Any exception makes the flow emit
 * one null and complete.
 */
package com.branotro.nrsrestaurant.codec

import com.branotro.nrsrestaurant.core.models.dataClasses.ScaleWeight
import com.branotro.nrsrestaurant.core.plu.PosRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.isActive
import java.io.ByteArrayOutputStream
import java.math.BigDecimal

/** TCP/IP scale weight reader. */
class ScaleReader(posRepository: PosRepository) {
    private val lines = posRepository.observeSettingB()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    fun observeWeights(): Flow<ScaleWeight?> = flow<ScaleWeight?> {
        while (true) {
            // The setting is collected afresh on each pass, so a changed address is used at the
            // next connection.
            val address = lines.first { it.isNotBlank() }
            val socket = PrinterSocketConnector.connect(address) ?: continue
            try {
            val output = socket.getOutputStream()
            val input = socket.getInputStream()
            // ASCII "@\r\n" followed by "SIR\r\n"
            output.write(byteArrayOf(0x40, 0x0D, 0x0A))
            output.write(byteArrayOf(0x53, 0x49, 0x52, 0x0D, 0x0A))
            if (!currentCoroutineContext().isActive) continue
            var line = ByteArrayOutputStream()
            while (true) {
                val byte = input.read()
                line.write(byte)
                if (byte == '\n'.code) {
                    val bytes = line.toByteArray()
                    val text = bytes.decodeToString()
                    // A reply must exceed 14 characters. Bytes 0–5 equal to "ST,GS:" mark it
                    // stable, and bytes 6–13 hold the trimmed number. For example, "ST,GS:
                    // 1.250\r\n" gives a stable 1.250, and unparsable text gives 0.00.
                    if (text.length > 14) {
                        val stable = "ST,GS:" == bytes.decodeToString(0, 6)
                        val quantity = bytes.decodeToString(6, 14).trim().toBigDecimalOrNull() ?: BigDecimal("0.00")
                        emit(ScaleWeight(isStable = stable, quantity = quantity))
                    }
                }
                if (byte == '\n'.code || byte == -1) {
                    // End of stream or cancellation ends this connection; otherwise a fresh buffer
                    // starts the next line.
                    if (byte == -1 || !currentCoroutineContext().isActive) break
                    line = ByteArrayOutputStream()
                }
            }
            } finally {
                // This runs on every exit from the connection, including the continue above and
                // cancellation.
                socket.close()
            }
        }
    }.flowOn(Dispatchers.IO).catch { emit(null) }
}
