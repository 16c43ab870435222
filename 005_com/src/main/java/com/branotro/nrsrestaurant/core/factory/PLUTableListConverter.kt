/*
 * Maps a List<PLUTable> to and from one text column for SQLDelight, serializing through
 * getFormat(). Both directions catch every exception, so neither a read nor a write throws.
 */
package com.branotro.nrsrestaurant.core.factory

import app.cash.sqldelight.ColumnAdapter
import com.branotro.nrsrestaurant.codec.getFormat
import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

    class PLUTableListConverter(
        private val fallback: List<PLUTable>
    ) :
        ColumnAdapter<List<PLUTable>, String> {
        // Unparsable stored values yield the fallback
        override fun decode(databaseValue: String): List<PLUTable> {
            return runCatching {
                // An empty or malformed column value ends in the fallback, the same list instance
                // each time.
                getFormat().decodeFromString<List<PLUTable>>(databaseValue)
            }.getOrElse {
                fallback
            }
        }


        /**
         * A list that cannot be serialized is written as the literal "[]", not as the fallback
         * contents.
         */
        override fun encode(value: List<PLUTable>): String {
            return runCatching {
                getFormat().encodeToString(value)
            }.getOrElse {
                "[]"
            }
        }
    }
