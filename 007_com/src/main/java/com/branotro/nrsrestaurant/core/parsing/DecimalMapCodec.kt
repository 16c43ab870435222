/*
 * Converts a map from Int keys to BigDecimal values to and from JSON text in a SQLDelight column,
 * using AppJson.
 */
package com.branotro.nrsrestaurant.core.parsing

import app.cash.sqldelight.ColumnAdapter
import com.branotro.nrsrestaurant.data.AppJson
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import java.math.BigDecimal

class DecimalMapCodec(
    private val fallback: Map<Int, BigDecimal>?
) : ColumnAdapter<Map<Int, BigDecimal>, String> {

    // BigDecimal has no generated serializer; it is looked up in the Json's serializers module
    override fun encode(value: Map<Int, BigDecimal>): String {
        // If serialization fails, an empty string is stored, and decode later treats that string
        // as unparseable.
        return runCatching {
            AppJson.json().encodeToString<Map<Int, BigDecimal>>(value)
        }.getOrElse { "" }
    }

    override fun decode(databaseValue: String): Map<Int, BigDecimal> {
        val value = databaseValue
        // Malformed text returns the fallback map, or an empty map when no fallback was supplied.
        return runCatching {
            AppJson.json().decodeFromString<Map<Int, BigDecimal>>(value)
        }.getOrNull() ?: fallback ?: emptyMap()
    }
}
