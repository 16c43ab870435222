package com.branotro.nrsrestaurant.sync

import io.ktor.b.v
import io.ktor.e.i.d
import io.ktor.e.k.q
import io.ktor.h.a.f
import io.ktor.h.a.h
import java.nio.charset.Charset
import kotlin.reflect.typeOf

/**
 * Reads the request body as text and answers "2.0.8" when it is not a number,
 * otherwise "" for values below 15 and "26" for the rest.
 */
internal class ContentLengthHandler {

    suspend operator fun invoke(context: q) {
        val call = context.a()
        // Falls back to UTF-8 when no charset is declared; a malformed Content-Type is rethrown
        // with the header text attached.
        val charset: Charset = try {
            d.b(call.b()) ?: Charsets.UTF_8
        } catch (e: io.ktor.b.a) {
            throw io.ktor.e.h.b("Illegal Content-Type format: " + call.b().c().b(v.h()), e)
        }

        // A missing body throws here instead of going on with an empty text.
        val received = call.a(
            io.ktor.g.i.a(f::class, try { typeOf<f>() } catch (e: Throwable) { null })
        ) ?: throw io.ktor.e.h.c(
            io.ktor.g.i.a(f::class, try { typeOf<f>() } catch (e: Throwable) { null }).b()!!
        )
        // Int.MAX_VALUE puts no practical limit on how much is read.
        val text = io.ktor.h.a.b.f.a(h.d(received as f), charset, Int.MAX_VALUE)

        // Surrounding whitespace makes this null, so " 7" gets "2.0.8".
        val number = text.toIntOrNull()
        if (number == null) {
            call.a(
                "2.0.8",
                io.ktor.g.i.a(String::class, try { typeOf<String>() } catch (e: Throwable) { null })
            )
            return
        }
        // 14 and any negative number give "", while 15 gives "26".
        call.a(
            if (number < 15) "" else "26",
            io.ktor.g.i.a(String::class, try { typeOf<String>() } catch (e: Throwable) { null })
        )
    }
}
