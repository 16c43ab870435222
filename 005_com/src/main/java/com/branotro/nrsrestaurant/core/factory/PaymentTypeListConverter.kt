/*
 * Stores a List<PaymentType> as text through a SQLDelight ColumnAdapter. encode and decode both
 * use the format from getFormat(), and each wraps its work in runCatching to return a default
 * value instead of throwing.
 */
package com.branotro.nrsrestaurant.core.factory

import app.cash.sqldelight.ColumnAdapter
import com.branotro.nrsrestaurant.codec.getFormat
import com.branotro.nrsrestaurant.core.models.dataClasses.PaymentType
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class PaymentTypeListConverter(
    private val fallback: List<PaymentType>
) :
    ColumnAdapter<List<PaymentType>, String> {

    // Unparsable stored values yield the fallback
    override fun decode(databaseValue: String): List<PaymentType> {
        return runCatching {
            // Any failure, including one inside getFormat(), returns the constructor's fallback
            // list unchanged.
            getFormat().decodeFromString<List<PaymentType>>(databaseValue)
        }.getOrElse {
            fallback
        }
    }


    /**
     * If serialization fails, the fixed "[]" is stored, so the fallback supplied for reads plays
     * no part in writes.
     */
    override fun encode(value: List<PaymentType>): String {
        return runCatching {
            getFormat().encodeToString(value)
        }.getOrElse {
            "[]"
        }
    }
}
