package com.branotro.nrsrestaurant.core.plu

import app.cash.sqldelight.Query
import com.branotro.nrsrestaurant.core.mappers.toPluWithDepartment
import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartment

/** The number of PLUs (the row count the PLU pages are laid out over). */
@Suppress("FunctionName")
internal fun PluPageLoader(repository: PosRepository): Query<Long> = repository.priceLookupQueries.selectCount()

/**
 * One page of the PLU list with department data, filtered by the searched text on description or
 * barcode (all PLUs when the text is empty).
 */
internal class PluPageFetcher(
    private val repository: PosRepository,
    private val query: String?,
) : (Int, Int) -> Query<PluWithDepartment> {
    override fun invoke(limit: Int, offset: Int): Query<PluWithDepartment> =
        repository.priceLookupQueries.searchPlu(limit, offset, "%${query.orEmpty().uppercase()}%", ::toPluWithDepartment)
}
