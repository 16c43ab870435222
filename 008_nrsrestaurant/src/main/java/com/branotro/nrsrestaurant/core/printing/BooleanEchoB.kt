/*
 * Suspending Boolean function whose result is always exactly the value passed in.
 */
package com.branotro.nrsrestaurant.core.printing

internal class BooleanEchoB : suspend (Boolean) -> Boolean { override suspend fun invoke(value: Boolean) = value }
