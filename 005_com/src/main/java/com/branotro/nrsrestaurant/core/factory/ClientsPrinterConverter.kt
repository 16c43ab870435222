/*
 * Stores one ClientsPrinter as a serialized string column for SQLDelight, encoding and decoding
 * through the getFormat format.
 */
package com.branotro.nrsrestaurant.core.factory

import app.cash.sqldelight.ColumnAdapter
import com.branotro.nrsrestaurant.codec.getFormat
import com.branotro.nrsrestaurant.core.models.dataClasses.ClientsPrinter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class ClientsPrinterConverter(
    private val fallback: ClientsPrinter
) :
    ColumnAdapter<com.branotro.nrsrestaurant.core.models.dataClasses.ClientsPrinter, String> {
    // Unparsable stored values yield the fallback
    override fun decode(databaseValue: String): ClientsPrinter {
        return runCatching {
            getFormat().decodeFromString<ClientsPrinter>(databaseValue)
        }.getOrElse {
            fallback
        }
    }

    override fun encode(value: ClientsPrinter): String {
        return runCatching {
            getFormat().encodeToString(
                value
            )

        }.getOrElse {
            // Unless the ClientsPrinter value is itself a List, a failed encode stores an empty
            // string, which a later decode replaces with the fallback when the format cannot parse
            // it.
            if ((value as Any) is List<*>) "[]" else ""
        }
    }
}
