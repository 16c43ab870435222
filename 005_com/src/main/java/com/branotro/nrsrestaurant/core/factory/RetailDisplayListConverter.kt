/*
 * Converts a List<RetailDisplay> for a SQLDelight text column, serializing with the format from
 * getFormat(). It never lets an exception escape: a failed read yields the fallback, and a failed
 * write yields "[]".
 */
package com.branotro.nrsrestaurant.core.factory

import app.cash.sqldelight.ColumnAdapter
import com.branotro.nrsrestaurant.codec.getFormat
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class RetailDisplayListConverter(
    private val fallback: List<RetailDisplay>
) :
    ColumnAdapter<List<RetailDisplay>, String> {

    // Unparsable stored values yield the fallback
    override fun decode(databaseValue: String): List<RetailDisplay> {
        return runCatching {
            // If the stored text cannot be parsed into RetailDisplay items, the fallback is
            // returned as given and is never copied.
            getFormat().decodeFromString<List<RetailDisplay>>(databaseValue)
        }.getOrElse {
            fallback
        }
    }


    /**
     * Failed writes store "[]" rather than anything derived from the fallback list.
     */
    override fun encode(value: List<RetailDisplay>): String {
        return runCatching {
            getFormat().encodeToString(value)
        }.getOrElse {
            "[]"
        }
    }
}
