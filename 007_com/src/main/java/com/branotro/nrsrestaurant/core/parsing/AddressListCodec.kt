/*
 * Converts a list of Address values to and from JSON text in a SQLDelight column, using the shared
 * AppJson instance in both directions.
 */
package com.branotro.nrsrestaurant.core.parsing

import app.cash.sqldelight.ColumnAdapter
import com.branotro.nrsrestaurant.core.models.dataClasses.Address
import com.branotro.nrsrestaurant.data.AppJson
import kotlinx.serialization.builtins.ListSerializer

class AddressListCodec(
    private val fallback: List<Address>?
) : ColumnAdapter<List<Address>, String> {

    /**
     * If serialization fails, the column gets "[]", which decode reads back as an empty list.
     */
    override fun encode(value: List<Address>): String {
        return runCatching {
            AppJson.json().encodeToString(
                ListSerializer(Address.serializer()),
                value
            )
        }.getOrElse { "[]" }
    }

    /**
     * Text that will not parse yields the constructor's fallback, or an empty list when the
     * fallback is null.
     */
    override fun decode(databaseValue: String): List<Address> {
        val value = databaseValue
        return runCatching {
            AppJson.json().decodeFromString(
                ListSerializer(Address.serializer()),
                value
            )
        }.getOrNull() ?: fallback ?: emptyList()
    }
}
