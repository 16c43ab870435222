/*
 * Stores Int-keyed BigDecimal maps in one string column for SQLDelight through the getFormat
 * format, and neither direction ever throws.
 */
package com.branotro.nrsrestaurant.core.factory

import app.cash.sqldelight.ColumnAdapter
import com.branotro.nrsrestaurant.codec.getFormat
import java.math.BigDecimal
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class BigDecimalMapConverter(
    private val fallback: Map<Int, BigDecimal>
) :
    ColumnAdapter<Map<Int, BigDecimal>, String> {
    // Unparsable stored values yield the fallback; BigDecimal is resolved from the format's serializers module
    override fun decode(databaseValue: String): Map<Int, BigDecimal> {
        return runCatching {
            getFormat().decodeFromString<Map<Int, BigDecimal>>(databaseValue)
        }
            .getOrElse {
                fallback
            }
    }

    override fun encode(value: Map<Int, BigDecimal>): String {
        return runCatching {
            getFormat().encodeToString(value)
        }
            .getOrElse {
                // For an ordinary map this check is false, so a failed encode stores an empty
                // string, which decode then turns into the fallback if the format cannot parse it.
                if (value is List<*>) "[]" else ""
            }
    }
}
