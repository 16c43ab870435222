/*
 * Decodes the whole request body as text in the request's charset and replies with one of three
 * fixed strings, chosen by whether the text parses as an integer and how it compares with 15.
 * Charset errors and a missing body fail before any reply.
 */
package com.branotro.nrsrestaurant.sync

import io.ktor.http.BadContentTypeFormatException
import io.ktor.http.HttpHeaders
import io.ktor.server.plugins.BadRequestException
import io.ktor.server.plugins.CannotTransformContentToTypeException
import io.ktor.server.request.contentCharset
import io.ktor.server.request.receiveNullable
import io.ktor.server.response.respond
import io.ktor.util.reflect.typeInfo
import io.ktor.utils.io.readRemaining
import kotlinx.io.readString
import io.ktor.server.routing.RoutingContext
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset
import kotlin.reflect.typeOf

/**
 * Reads the request body as text and answers "2.0.8" when it is not a number,
 * otherwise "" for values below 15 and "26" for the rest.
 */
internal class ContentLengthHandler {

    suspend operator fun invoke(context: RoutingContext) {
        val call = context.call
        // Falls back to UTF-8 when no charset is declared.
        val charset: Charset = try {
            call.request.contentCharset() ?: Charsets.UTF_8
        } catch (e: BadContentTypeFormatException) {
            throw BadRequestException("Illegal Content-Type format: " + call.request.headers[HttpHeaders.ContentType], e)
        }

        val received = call.receiveNullable<ByteReadChannel>(typeInfo<ByteReadChannel>())
            ?: throw CannotTransformContentToTypeException(typeInfo<ByteReadChannel>().kotlinType!!)
        // Reads the body to its end before any decision is made.
        val text = received.readRemaining().readString(charset)

        // Surrounding whitespace or an empty body makes this null.
        val number = text.toIntOrNull()
        if (number == null) {
            call.respond(
                "2.0.8",
                typeInfo<String>()
            )
            // Returning here prevents a second respond on the same call.
            return
        }
        // Example: 14 or -3 gives an empty reply; 15 gives "26".
        call.respond(
            if (number < 15) "" else "26",
            typeInfo<String>()
        )
    }
}
