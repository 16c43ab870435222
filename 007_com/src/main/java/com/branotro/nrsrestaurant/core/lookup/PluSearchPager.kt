package com.branotro.nrsrestaurant.core.lookup

import androidx.paging.PagingSource
import com.branotro.nrsrestaurant.core.models.dataClasses.PLU
import com.branotro.nrsrestaurant.data.AppJson
import kotlinx.coroutines.Dispatchers

/**
 * Crea la fuente paginada con AppJson pagingSource ejecutada en IO.
 */
internal class PluSearchPager(
    private val repository: PluRepository,
    private val term: String
) : Function0<PagingSource<Int, PLU>> {
    /**
     * A new source is built on each call, which Paging needs after each invalidation. Loads run on
     * Dispatchers.IO.
     */
    override fun invoke(): PagingSource<Int, PLU> {
        // AppJson pagingSource combina los límites de página con la consulta filtrada de PLU.
        return AppJson.pagingSource(
            queries = PluRepository.run { queriesOf(repository) },
            fetchDispatcher = Dispatchers.IO,
            pageLoader = PluPageFunction(repository),
            priceLookupTransform = PriceLookupLambda(repository, term)
        )
    }
}
