package com.branotro.nrsrestaurant.server

/**
 * Receives a Boolean and returns the same
 * Boolean value.
 */
internal class BooleanEchoLambda : suspend (Boolean) -> Boolean {
    /**
     * Returns its argument unchanged; it never suspends despite the suspend signature.
     */
    override suspend fun invoke(
        argument: Boolean
    ): Boolean {
        return argument
    }
}
