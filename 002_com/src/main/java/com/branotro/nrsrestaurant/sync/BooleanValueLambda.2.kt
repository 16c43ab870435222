package com.branotro.nrsrestaurant.sync

/**
 * Returns its argument unchanged, for use as a boolean predicate.
 */
private object BooleanValueLambda : suspend (Boolean) -> Boolean {
    override suspend fun invoke(data: Boolean): Boolean {
        return data
    }
}
