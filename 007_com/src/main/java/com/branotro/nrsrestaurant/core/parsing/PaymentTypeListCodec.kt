/*
 * Converts a list of PaymentType entries to and from JSON text in a SQLDelight column, using the
 * shared AppJson instance in both directions.
 */
package com.branotro.nrsrestaurant.core.parsing

import app.cash.sqldelight.ColumnAdapter
import com.branotro.nrsrestaurant.core.models.dataClasses.PaymentType
import com.branotro.nrsrestaurant.data.AppJson
import kotlinx.serialization.builtins.ListSerializer

class PaymentTypeListCodec(
    private val fallback: List<PaymentType>?
) : ColumnAdapter<List<PaymentType>, String> {

    /**
     * A failed serialization stores "[]", which decode turns back into an empty list and not the
     * fallback.
     */
    override fun encode(value: List<PaymentType>): String {
        return runCatching {
            AppJson.json().encodeToString(
                ListSerializer(PaymentType.serializer()),
                value
            )
        }.getOrElse { "[]" }
    }

    /**
     * Unparseable text gives the constructor's fallback list, or an empty list when that fallback
     * is null.
     */
    override fun decode(databaseValue: String): List<PaymentType> {
        val value = databaseValue
        return runCatching {
            AppJson.json().decodeFromString(
                ListSerializer(PaymentType.serializer()),
                value
            )
        }.getOrNull() ?: fallback ?: emptyList()
    }
}
