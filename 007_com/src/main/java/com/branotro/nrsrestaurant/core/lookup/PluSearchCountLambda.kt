package com.branotro.nrsrestaurant.core.lookup

/** Loads from the data source; a missing count falls back to 1. */
internal class PluSearchCountLambda(private val owner: PluRepository) : Function2<Int?, Long, Any?> {
    /**
     * The id is passed on unchanged.
     */
    override fun invoke(count: Int?, id: Long): Any? =
        owner.dataSource().load(id, count ?: 1)
}
