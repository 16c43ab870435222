package com.branotro.nrsrestaurant.core.parsing

import b.a.b.b_2
import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.data.AppJson
import kotlinx.serialization.builtins.ListSerializer

class PluTableListCodec(
    private val fallback: List<PLUTable>?
) : b_2<List<PLUTable>, String> {

    /**
     * If encoding throws, this returns "[]", so decoding later gives an empty list, not the
     * fallback.
     */
    override fun b(value: List<PLUTable>): String {
        return runCatching {
            AppJson.json().encodeToString(
                ListSerializer(PLUTable.serializer()),
                value
            )
        }.getOrElse { "[]" }
    }

    /**
     * Any parse error or a PLUTable mismatch yields the fallback, possibly null.
     */
    override fun a(value: String): List<PLUTable>? {
        return runCatching {
            AppJson.json().decodeFromString(
                ListSerializer(PLUTable.serializer()),
                value
            )
        }.getOrNull() ?: fallback
    }
}
