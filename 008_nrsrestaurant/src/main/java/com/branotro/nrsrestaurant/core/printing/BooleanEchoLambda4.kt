/*
 * Suspending function object that returns its Boolean input as is.
 */
package com.branotro.nrsrestaurant.core.printing

internal class BooleanEchoLambda4 : suspend (Boolean) -> Boolean {
    override suspend fun invoke(value: Boolean): Boolean {
        return value
    }
}
