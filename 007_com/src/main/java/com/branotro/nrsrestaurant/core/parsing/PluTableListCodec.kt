/*
 * Converts a list of PLUTable entries to and from JSON text in a SQLDelight column, serializing
 * through the shared AppJson instance.
 */
package com.branotro.nrsrestaurant.core.parsing

import app.cash.sqldelight.ColumnAdapter
import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.data.AppJson
import kotlinx.serialization.builtins.ListSerializer

class PluTableListCodec(
    private val fallback: List<PLUTable>?
) : ColumnAdapter<List<PLUTable>, String> {

    /**
     * If encoding fails, "[]" is written, and decode reads it back as an empty list.
     */
    override fun encode(value: List<PLUTable>): String {
        return runCatching {
            AppJson.json().encodeToString(
                ListSerializer(PLUTable.serializer()),
                value
            )
        }.getOrElse { "[]" }
    }

    /**
     * Text that fails to decode returns the fallback, or an empty list when no fallback was given.
     */
    override fun decode(databaseValue: String): List<PLUTable> {
        val value = databaseValue
        return runCatching {
            AppJson.json().decodeFromString(
                ListSerializer(PLUTable.serializer()),
                value
            )
        }.getOrNull() ?: fallback ?: emptyList()
    }
}
