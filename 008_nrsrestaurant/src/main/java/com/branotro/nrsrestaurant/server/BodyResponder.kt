/*
 * Answers a request by reading its raw body as text in the request's declared charset and checking
 * whether it is a whole number. A body that is not an integer gets dataToSendWithHash back. An
 * integer below 22 gets an empty string, and any other integer gets dataToSendNumber as text.
 * Whenever the chosen value is null, an empty string is sent instead. The private typeInfoOf
 * helper builds the type descriptors passed to receive and respond.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.data.dataToSendNumber
import com.branotro.nrsrestaurant.data.dataToSendWithHash
import io.ktor.server.plugins.BadRequestException
import io.ktor.server.plugins.CannotTransformContentToTypeException
import io.ktor.server.request.contentCharset
import io.ktor.server.request.receiveNullable
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.readText
import io.ktor.utils.io.readRemaining
import io.ktor.http.BadContentTypeFormatException
import io.ktor.http.HttpHeaders
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf
import kotlin.text.Charsets

class BodyResponder {

    suspend fun handle(scope: RoutingContext) {

        val call = scope.call

        val charset =
            try {
                // Without a charset parameter in Content-Type, the body is decoded as UTF-8. A
                // malformed header is rethrown as a BadRequestException that quotes the raw header
                // value.
                call.request.contentCharset() ?: Charsets.UTF_8
            } catch (e: BadContentTypeFormatException) {

                val content = call.request.headers
                throw BadRequestException("Illegal Content-Type format: ${content[HttpHeaders.ContentType]}", cause = e)
            }
        val x = call.receiveNullable<ByteReadChannel>(typeInfoOf<ByteReadChannel>())
            ?: throw CannotTransformContentToTypeException(typeInfoOf<ByteReadChannel>().kotlinType!!)
        val z = x.readRemaining().readText(charset, Int.MAX_VALUE)

        // toIntOrNull rejects surrounding whitespace, so a body such as "30\n" takes this
        // non-numeric branch too.
        val number = z.toIntOrNull() ?: run {
            call.respond(dataToSendWithHash ?: "", typeInfoOf<String>())
            return
        }

        // For example, body "21" yields "", while body "22" yields dataToSendNumber as text, or ""
        // when it is null.
        val response = if (number < 22) "" else dataToSendNumber?.toString() ?: ""
        call.respond(response, typeInfoOf<String>())
    }
}

// The Kotlin type is optional; fall back to null when it cannot be resolved
private inline fun <reified T : Any> typeInfoOf(): TypeInfo {
    val type = try {
        typeOf<T>()
    } catch (e: Throwable) {
        null
    }
    return TypeInfo(T::class, type)
}
