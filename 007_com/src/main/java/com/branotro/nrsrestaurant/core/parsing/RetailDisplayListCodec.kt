/*
 * Converts a list of RetailDisplay entries to and from JSON text in a SQLDelight column, using the
 * shared AppJson instance for both directions.
 */
package com.branotro.nrsrestaurant.core.parsing

import app.cash.sqldelight.ColumnAdapter
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.data.AppJson
import kotlinx.serialization.builtins.ListSerializer

class RetailDisplayListCodec(
    private val fallback: List<RetailDisplay>?
) : ColumnAdapter<List<RetailDisplay>, String> {

    /**
     * A failed serialization writes "[]", so a later decode returns an empty list and not the
     * fallback.
     */
    override fun encode(value: List<RetailDisplay>): String {
        return runCatching {
            AppJson.json().encodeToString(
                ListSerializer(RetailDisplay.serializer()),
                value
            )
        }.getOrElse { "[]" }
    }

    /**
     * Undecodable text returns the constructor's fallback list, or an empty list if that fallback
     * is null.
     */
    override fun decode(databaseValue: String): List<RetailDisplay> {
        val value = databaseValue
        return runCatching {
            AppJson.json().decodeFromString(
                ListSerializer(RetailDisplay.serializer()),
                value
            )
        }.getOrNull() ?: fallback ?: emptyList()
    }
}
