package com.branotro.nrsrestaurant.core.lookup

import app.cash.sqldelight.Query

/**
 * Obtiene los límites de página mediante `getPageBoundaries`; sin ancla se usa 1.
 */
internal class PluPageFunction(
    private val repository: PluRepository
) : Function2<Int?, Long, Query<Int>> {
    override fun invoke(first: Int?, second: Long): Query<Int> {
        return PluRepository.run {
            // Without an anchor, the page query starts from 1, and second is passed first.
            queriesOf(repository)
        }.getPageBoundaries(second, first ?: 1)
    }
}
