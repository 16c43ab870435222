/*
 * Holds a Boolean set at construction and returns it on every suspend invocation.
 */
package com.branotro.nrsrestaurant.core.printing

class BooleanEchoAlt(
    private val value: Boolean
) {
    suspend operator fun invoke(): Boolean = value
}
