/*
 * A suspending identity function on Boolean that returns its argument unchanged.
 */
package com.branotro.nrsrestaurant.sync

private object BooleanPassLambda : suspend (Boolean) -> Boolean {
    override suspend fun invoke(data: Boolean): Boolean = data
}
