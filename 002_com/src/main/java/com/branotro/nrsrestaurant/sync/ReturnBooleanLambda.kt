/*
 * Hands back its boolean argument as is, usable as a suspend function.
 */
package com.branotro.nrsrestaurant.sync

class ReturnBooleanLambda : suspend (Boolean) -> Boolean {
    override suspend operator fun invoke(value: Boolean): Boolean = value
}
