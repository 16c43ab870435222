/*
 * Sends a department-to-subcategories map as a JSON list on the "departments" SSE event.
 */
package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.common.AppUtils
import com.branotro.nrsrestaurant.model.DPT
import com.branotro.nrsrestaurant.model.Subcategory
import io.ktor.server.sse.ServerSSESession
import kotlinx.serialization.encodeToString

class DepartmentsSaver(private val session: ServerSSESession) {

    suspend fun save(departments: Map<DPT, List<Subcategory>>) {
        // One element per map entry, in iteration order; an empty map yields an empty list.
        val dptWithSub: List<SyncManager.DPTWithSubcategory> = departments.map { entry -> SyncManager.DPTWithSubcategory(department = entry.key, subcategories = entry.value) }
        // Any encoding Throwable is swallowed, so the client gets "[]" instead.
        val departmentsJson: String = try {
            AppUtils.serializersModule.encodeToString(dptWithSub)
        } catch (e: Throwable) { "[]" }
        session.send(data = departmentsJson, event = "departments")
    }
}
