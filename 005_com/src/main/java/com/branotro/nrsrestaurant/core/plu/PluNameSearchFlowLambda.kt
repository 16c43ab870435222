/*
 * Runs a live name search over one department's PLUs. The query is stripped of diacritics and
 * wrapped in % on both sides, the SQL LIKE wildcard. Each row is mapped through
 * PluWithDepartmentMapper, and the whole result list is emitted again every time the query results
 * change.
 */
package com.branotro.nrsrestaurant.core.plu

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import com.branotro.nrsrestaurant.codec.stripDiacritics
import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class PluNameSearchFlowLambda(private val repo: PosRepository, private val departmentId: Int) {

    /**
     * Emits the department's PLU list matching [searchQuery], re-emitting
     * whenever the query results change.
     */
    suspend operator fun invoke(collector: FlowCollector<List<PluWithDepartment>>, searchQuery: String) {
        val flow = repo.database.queryPluByName(
            departmentId = departmentId,
            searchTerm = "%${stripDiacritics(searchQuery)}%",
            mapper = PluWithDepartmentMapper
        ).asFlow().mapToList(Dispatchers.IO)

        // emitAll keeps collecting the query flow until the flow ends, so invoke does not return
        // until the collector is cancelled.
        collector.emitAll(flow)
    }
}
