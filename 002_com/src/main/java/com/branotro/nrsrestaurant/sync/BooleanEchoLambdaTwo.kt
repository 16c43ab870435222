package com.branotro.nrsrestaurant.sync

/** Suspend (Boolean) -> Boolean that returns its argument unchanged. */
class BooleanEchoLambdaTwo {
    /**
     * Performs no suspension and no check; the result always equals the argument.
     */
    suspend operator fun invoke(value: Boolean): Boolean = value
}
