/*
 * Lets SQLDelight keep a List<Address> in one text column. encode serializes the list with the
 * format from getFormat(), and decode parses that text back. runCatching stops either direction
 * from throwing.
 */
package com.branotro.nrsrestaurant.core.factory

import app.cash.sqldelight.ColumnAdapter
import com.branotro.nrsrestaurant.codec.getFormat
import com.branotro.nrsrestaurant.core.models.dataClasses.Address
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class AddressListConverter(
    private val fallback: List<Address>
) :
    ColumnAdapter<List<Address>, String> {
    // Unparsable stored values yield the fallback
    override fun decode(databaseValue: String): List<Address> {
        return runCatching {
            // Any exception is caught here, whether it comes from getFormat() or from parsing, and
            // every failure returns the same fallback instance.
            getFormat().decodeFromString<List<Address>>(databaseValue)
        }.getOrElse {
            fallback
        }
    }

    // On failure lists are stored as an empty JSON array
    override fun encode(value: List<Address>): String {
        return runCatching {
            getFormat().encodeToString(value)
        }.getOrElse {
            "[]"
        }
    }
}
