/*
 * Streams the PLUs with department names that match a search term, re-emitting the whole list
 * whenever the query's tables change.
 */
package com.branotro.nrsrestaurant.core.plu

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import com.branotro.nrsrestaurant.core.models.dataClasses.PLU
import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartmentName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The term is uppercased and wrapped in % wildcards ("cola" becomes "%COLA%") and goes to
 * subcategory; the product id, or 0 when productSearched is null, goes to upperIgnoreCase.
 */
internal suspend fun FlowCollector<List<PluWithDepartmentName>>.PluSearchFlow3(repository: PosRepository, upperIgnoreCase: String, productSearched: PLU?) {
    // Suspends while forwarding every list the query flow produces; rows are mapped to lists on
    // the IO dispatcher.
    emitAll(
        repository.priceLookupQueries.priceLookupsForComponents(
            subcategory = "%${upperIgnoreCase.uppercase()}%",
            upperIgnoreCase = productSearched?.id ?: 0,
            mapper = PluWithDepartmentNameAdapter,
        )
            .asFlow()
            .mapToList(context = Dispatchers.IO)
    )
}
