package com.branotro.nrsrestaurant.core.parsing

import b.a.b.b_2
import com.branotro.nrsrestaurant.core.models.dataClasses.ClientsPrinter
import com.branotro.nrsrestaurant.data.AppJson

class ClientsPrinterCodec(
    private val fallback: ClientsPrinter?
) : b_2<ClientsPrinter, String> {

    /**
     * If encoding throws, this returns an empty string; decoding it fails, so the fallback comes
     * back.
     */
    override fun b(value: ClientsPrinter): String {
        return runCatching {
            AppJson.json().encodeToString(
                ClientsPrinter.serializer(),
                value
            )
        }.getOrElse { "" }
    }

    /**
     * Any decode error, including an empty string, yields the fallback, which may be null.
     */
    override fun a(value: String): ClientsPrinter? {
        return runCatching {
            AppJson.json().decodeFromString(
                ClientsPrinter.serializer(),
                value
            )
        }.getOrNull() ?: fallback
    }
}
