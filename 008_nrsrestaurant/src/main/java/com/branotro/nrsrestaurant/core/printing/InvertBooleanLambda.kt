/*
 * Suspending Boolean function returning the negation of its argument: true gives false.
 */
package com.branotro.nrsrestaurant.core.printing

internal class InvertBooleanLambda : suspend (Boolean) -> Boolean {
    override suspend fun invoke(state: Boolean) = !state
}
