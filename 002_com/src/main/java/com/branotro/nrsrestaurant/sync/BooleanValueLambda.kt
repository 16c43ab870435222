package com.branotro.nrsrestaurant.sync

/**
 * Identity suspend function: returns its Boolean argument unchanged, with no suspension.
 * Returns its argument unchanged, for use as a boolean predicate.
 */
class BooleanValueLambda : suspend (Boolean) -> Boolean {
    override suspend fun invoke(boolean: Boolean): Boolean {
        return boolean
    }
}
