/*
 * A suspending Boolean function that returns its argument unchanged.
 */
package com.branotro.nrsrestaurant.core.viewmodel

internal class BooleanEchoLambda4 : suspend (Boolean) -> Boolean {
    override suspend fun invoke(p1: Boolean): Boolean = p1
}
