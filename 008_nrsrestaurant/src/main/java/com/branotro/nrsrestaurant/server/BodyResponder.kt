package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.data.dataToSendNumber
import com.branotro.nrsrestaurant.data.dataToSendWithHash
import io.ktor.d.h.BadRequestException
import io.ktor.d.h.CannotTransformContentToTypeException
import io.ktor.d.i.contentCharset
import io.ktor.d.k.r
import io.ktor.f.a.ByteReadChannel
import io.ktor.f.a.b.readText
import io.ktor.f.a.readRemaining
import io.ktor.http.BadContentTypeFormatException
import io.ktor.http.HttpHeaders
import io.ktor.util.h.TypeInfo
import kotlin.reflect.typeOf
import kotlin.text.Charsets

class BodyResponder {

    suspend fun handle(scope: r) {

        val call = scope.a()

        val charset =
            try {
                // Without a charset in Content-Type, the body is decoded as UTF-8.
                call.b().contentCharset() ?: Charsets.UTF_8
            } catch (e: BadContentTypeFormatException) {

                val content = call.b().h()
                throw BadRequestException("Illegal Content-Type format: ${content.b(HttpHeaders.h())}", cause = e)
            }
        val x = call.a(typeInfoOf<ByteReadChannel>()) as ByteReadChannel?
            ?: throw CannotTransformContentToTypeException(typeInfoOf<ByteReadChannel>().b()!!)
        // Reads the whole body into memory with no size limit.
        val z = x.readRemaining().readText(charset, Int.MAX_VALUE)

        // A body that is not an integer is answered with dataToSendWithHash instead, or an empty
        // string when that is null.
        val number = z.toIntOrNull() ?: run {
            call.a(dataToSendWithHash ?: "", typeInfoOf<String>())
            return
        }

        // Any parsed number below 22, including zero and negatives, yields an empty body;
        // otherwise a null value also gives an empty string.
        val response = if (number < 22) "" else dataToSendNumber?.toString() ?: ""
        call.a(response, typeInfoOf<String>())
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
