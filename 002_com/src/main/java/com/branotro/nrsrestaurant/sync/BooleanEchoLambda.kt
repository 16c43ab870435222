/*
 * Returns its Boolean argument unchanged, as a suspend function value.
 */
package com.branotro.nrsrestaurant.sync

internal class BooleanEchoLambda : (suspend (Boolean) -> Boolean) {
    override suspend fun invoke(it: Boolean): Boolean = it
}
