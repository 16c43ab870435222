/*
 * Stores a single ClientsPrinter as JSON text in a SQLDelight column, converting through the
 * shared AppJson instance.
 */
package com.branotro.nrsrestaurant.core.parsing

import app.cash.sqldelight.ColumnAdapter
import com.branotro.nrsrestaurant.core.models.dataClasses.ClientsPrinter
import com.branotro.nrsrestaurant.data.AppJson

class ClientsPrinterCodec(
    private val fallback: ClientsPrinter?
) : ColumnAdapter<ClientsPrinter, String> {

    /**
     * If serialization fails, this writes an empty string, and decode cannot parse that string
     * back.
     */
    override fun encode(value: ClientsPrinter): String {
        return runCatching {
            AppJson.json().encodeToString(
                ClientsPrinter.serializer(),
                value
            )
        }.getOrElse { "" }
    }

    /**
     * Text that will not parse returns the fallback. With no fallback, decode throws
     * IllegalArgumentException, and the message quotes the raw column text.
     */
    override fun decode(databaseValue: String): ClientsPrinter {
        val value = databaseValue
        return runCatching {
            AppJson.json().decodeFromString(
                ClientsPrinter.serializer(),
                value
            )
        }.getOrNull() ?: fallback ?: throw IllegalArgumentException("Bad ClientsPrinter column: $value")
    }
}
