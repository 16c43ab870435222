package com.branotro.nrsrestaurant.core.lookup

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.branotro.nrsrestaurant.core.models.dataClasses.PLU

/**
 * Fuente paginada que reparte una lista ya filtrada en bloques de 100 elementos.
 */
class PluPagingSource(
    private val items: List<PLU>
) : PagingSource<Int, PLU>() {
    /**
     * Divide la lista maestra en segmentos fijos respetando la paginación.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PLU> {
        // Normalizamos la página solicitada y definimos el segmento exacto de resultados.
        val page = params.key ?: 0
        // The key is a page number, not an item index. For example, page 2 covers items 200 to
        // 299.
        val start = page * 100
        val end = (start + 100).coerceAtMost(items.size)
        // With an empty list, page 0 gives start 0 and end 0, so the slice is empty.
        val slice = items.subList(start, end)
        // nextKey is null once the slice reaches the end of the list. For 250 items, page 2 ends
        // at 250 and is the last page.
        return LoadResult.Page(
            data = slice,
            prevKey = if (page == 0) null else page - 1,
            nextKey = if (end == items.size) null else page + 1
        )
    }

    /**
     * Clave de refresco tomada del estado de paginación.
     * @param state estado de paginación actual.
     * @return página que contiene la posición de anclaje del estado, o null.
     */
    override fun getRefreshKey(state: PagingState<Int, PLU>): Int? = state.anchorPosition?.let { it / 100 }
}
