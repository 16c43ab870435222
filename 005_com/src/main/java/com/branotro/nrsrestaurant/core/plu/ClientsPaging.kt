package com.branotro.nrsrestaurant.core.plu

import app.cash.sqldelight.Query
import com.branotro.nrsrestaurant.core.models.dataClasses.Clients

/**
 * Page boundaries of the client list: the first id of each page of `limit` clients, and the
 * anchor itself (ClientsEntity.sq pageBoundaries).
 */
internal fun clientsLoadPage(repository: PosRepository): (Int?, Long) -> Query<Int> = { anchor, limit ->
    repository.database.clientQueries.pageBoundaries(limit, anchor ?: -1)
}

/** The clients of one page (ids from the page's first id up to the next page's) whose text matches. */
internal fun clientsSearchPage(repository: PosRepository, query: String): (Int?, Int?) -> Query<Clients> = { beginInclusive, endExclusive ->
    repository.database.clientQueries.getAllClientsPaging(beginInclusive, endExclusive, "%$query%", ::Clients)
}
