package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.common.AppUtils
import com.branotro.nrsrestaurant.model.Tables
import io.ktor.e.m.e_2
import kotlinx.serialization.encodeToString

internal class TablesSaver(private val client: e_2) {

    suspend fun save(tables: List<Tables>) {
        val tablesJson: String = try {
            AppUtils.serializersModule.encodeToString(tables)
        } catch (e: Throwable) {
            // Empty JSON array for lists, empty string otherwise
            if (tables is List<*>) "[]" else ""
        }
        client.a(tablesJson, "tables")
    }
}
