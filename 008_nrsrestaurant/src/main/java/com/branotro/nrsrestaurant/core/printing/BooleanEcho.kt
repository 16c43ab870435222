/*
 * Wraps a fixed Boolean so that a suspend call returns it unchanged.
 */
package com.branotro.nrsrestaurant.core.printing

class BooleanEcho(
    private val value: Boolean
) {
    suspend operator fun invoke(): Boolean = value
}
