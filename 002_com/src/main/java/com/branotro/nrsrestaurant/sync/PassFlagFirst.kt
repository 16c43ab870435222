/*
 * Returns its Boolean argument unchanged, as a suspending function.
 */
package com.branotro.nrsrestaurant.sync

private class PassFlagFirst
    : suspend (Boolean) -> Boolean {
    override suspend fun invoke(p1: Boolean): Boolean {
        return p1
    }
}
