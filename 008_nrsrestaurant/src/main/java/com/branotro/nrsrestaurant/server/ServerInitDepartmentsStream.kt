package com.branotro.nrsrestaurant.server

import io.ktor.server.sse.ServerSSESession
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends while the flow is open; a newer list cancels the pending send. Each department goes
 * with its subcategories (ServerInit.DPTWithSubcategory of the original, as 005 EventStreamsLauncher sends).
 */
suspend fun ServerInit.streamDepartments(caller: ServerSSESession) {
    repository.departmentsWithSubcategories.collectLatest { items ->
        caller.sendEvent("departments", items.map { DPTWithSubcategory(it.key, it.value) })
    }
}
