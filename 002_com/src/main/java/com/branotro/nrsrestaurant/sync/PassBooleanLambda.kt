/*
 * Returns the given boolean unchanged, as a suspend function value.
 */
package com.branotro.nrsrestaurant.sync

class PassBooleanLambda : suspend (Boolean) -> Boolean {
    override suspend operator fun invoke(value: Boolean): Boolean = value
}
