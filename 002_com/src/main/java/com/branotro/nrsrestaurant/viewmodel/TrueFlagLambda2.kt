/*
 * Suspending Boolean function that returns its argument unchanged.
 */
package com.branotro.nrsrestaurant.viewmodel

private class TrueFlagLambda2 : suspend (Boolean) -> Boolean {
    override suspend fun invoke(value: Boolean): Boolean = value
}
