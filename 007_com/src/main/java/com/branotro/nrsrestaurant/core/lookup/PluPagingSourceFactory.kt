package com.branotro.nrsrestaurant.core.lookup

import androidx.paging.PagingSource
import com.branotro.nrsrestaurant.core.models.dataClasses.PLU

/**
 * Fábrica que crea una [PluPagingSource] sobre la lista dada.
 */
class PluPagingSourceFactory(
    private val items: List<PLU>
) : Function0<PagingSource<Int, PLU>> {
    /**
     * Entrega un PagingSource nutrido con los ítems filtrados.
     */
    override fun invoke(): PagingSource<Int, PLU> = PluPagingSource(items)
}
