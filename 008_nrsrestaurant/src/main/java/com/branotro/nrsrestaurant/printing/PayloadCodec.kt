package com.branotro.nrsrestaurant.printing

import com.branotro.nrsrestaurant.core.models.errors.ErrorCode
import com.branotro.nrsrestaurant.data.encodeCommand
import com.branotro.nrsrestaurant.data.greekCharset
import com.branotro.nrsrestaurant.data.parseErrorCode
import com.branotro.nrsrestaurant.server.ServerInit
import java.nio.charset.Charset
import kotlinx.coroutines.flow.Flow

/**
 * The framed ECR protocol under the names the table-move code calls it by: thin delegates to
 * data/DeviceProtocol (encodeCommand, exchangeFrame through ServerInit.sendCommand,
 * parseErrorCode, the status poll and the ISO-8859-7 charset).
 */
object PayloadCodec {
    fun toBytes(command: String): ByteArray = encodeCommand(command)

    suspend fun <T> send(server: ServerInit, request: ByteArray, resultCallback: (ByteArray) -> T): T =
        server.sendCommand(request, resultCallback)

    fun parseError(data: ByteArray): ErrorCode? = parseErrorCode(data)

    fun statusFlow(server: ServerInit, timeout: Long = 2000L): Flow<Boolean> = server.printerReady(timeout)

    fun charset(): Charset = greekCharset
}
