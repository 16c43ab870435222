/*
 * Runs a case-insensitive substring search over price lookups and streams each result list to the
 * caller's collector. Invoke builds a LIKE pattern from query and asks owner's queries for
 * matching rows, using PluWithDepartmentNameRef as the row mapper. It then turns the query into a
 * flow whose lists are produced on the IO dispatcher.
 */
package com.branotro.nrsrestaurant.core.lookup

import com.branotro.nrsrestaurant.core.models.dataClasses.PLU
import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartmentName
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class PluSearchFlow2(@JvmField val owner: PluRepository, @JvmField val query: String) {

    suspend operator fun invoke(collector: FlowCollector<List<PluWithDepartmentName>>, plu: PLU?) {
        val q = owner.queries
        // For example, query "pi" gives "%PI%", which matches the text anywhere; a null plu sends
        // 0 as the id.
        val likeQuery = "%${query.uppercase()}%"

        // Query as a flow, mapped to lists on the IO dispatcher.
        val flow = q.getAllPriceLookupsForComponents(likeQuery, plu?.id ?: 0, PluWithDepartmentNameRef)
            .asFlow().mapToList(Dispatchers.IO)

        // emitAll suspends until the flow ends; because asFlow re-runs the query on table changes,
        // each change emits a fresh list.
        collector.emitAll(flow)
    }
}
