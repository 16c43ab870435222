/*
 * Returns its Boolean argument unchanged; being suspend, it needs a coroutine caller.
 */
package com.branotro.nrsrestaurant.core.viewmodel

internal class BooleanEchoThree() {
    suspend operator fun invoke(value: Boolean): Boolean = value
}
