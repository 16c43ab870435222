/*
 * Identity suspend function that returns its Boolean argument unchanged, without suspending.
 */
package com.branotro.nrsrestaurant.sync

class BooleanStateLambda : suspend (Boolean) -> Boolean {
    override suspend fun invoke(boolean: Boolean): Boolean {
        return boolean
    }
}
