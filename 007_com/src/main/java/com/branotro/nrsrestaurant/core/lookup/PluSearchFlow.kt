package com.branotro.nrsrestaurant.core.lookup

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.branotro.nrsrestaurant.core.models.dataClasses.PLU
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

/**
 * Emite la paginación de los PLU que contienen el término buscado, desde la lista en memoria
 * o desde la base.
 */
class PluSearchFlow(
    private val repository: PluRepository
) {
    /**
     * Emite en [collector] el flujo paginado para [term].
     *
     * @param collector destino de los [PagingData].
     * @param term texto buscado.
     */
    suspend operator fun invoke(
        collector: FlowCollector<PagingData<PLU>>,
        term: String
    ) {
        // Si el repositorio lo indica, filtramos en memoria la lista de PLU.
        val flow = if (repository.hasCachedPlus()) {
            // Only the term is uppercased and plu.name is used as it is. The match is therefore
            // case-sensitive against an uppercase term, and an empty term keeps every item.
            val cached = repository.allPlus()
                .filter { plu -> plu.description.contains(term.uppercase()) }
            // Placeholders are off for the in-memory list. Pages hold 100 items, and at most 300
            // stay in memory, which is three pages.
            Pager(
                config = PagingConfig(
                    pageSize = 100,
                    enablePlaceholders = false,
                    maxSize = 300
                ),
                pagingSourceFactory = PluPagingSourceFactory(cached)
            ).flow
        } else {
            // Paginamos la consulta de la base con placeholders y sin emisiones duplicadas consecutivas.
            Pager(
                config = PagingConfig(
                    pageSize = 100,
                    enablePlaceholders = true,
                    maxSize = 300
                ),
                pagingSourceFactory = PluSearchPager(repository, term)
            ).flow.distinctUntilChanged()
        }
        // This suspends until the paging flow finishes, so the collector receives only this term's
        // pages.
        collector.emitAll(flow)
    }
}
