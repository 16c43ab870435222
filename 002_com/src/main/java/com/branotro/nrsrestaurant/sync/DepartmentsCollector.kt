/*
 * Streams each department-with-subcategories snapshot from the owner's repository to one SSE
 * session as a "departments" event, via DepartmentsSaver.
 */
package com.branotro.nrsrestaurant.sync

import io.ktor.server.sse.ServerSSESession
import kotlinx.coroutines.flow.collectLatest

internal class DepartmentsCollector(private val owner: SyncManager, private val session: ServerSSESession) {

    suspend fun collect() {
        owner.repository.getDepartmentsWithSubcategories().collectLatest { departments ->
            DepartmentsSaver(session).save(departments)
        }
    }
}
