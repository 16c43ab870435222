package com.branotro.nrsrestaurant.core.lookup

import app.cash.sqldelight.Query

/** Loads from the data source; a missing count falls back to 1. */
internal class PluSearchCountLambda(private val owner: PluRepository) : Function2<Int?, Long, Query<Int>> {
    /**
     * The id is passed on unchanged.
     */
    override fun invoke(count: Int?, id: Long): Query<Int> =
        owner.dataSource().load(id, count ?: 1)
}
