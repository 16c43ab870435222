package com.branotro.nrsrestaurant.sync

/** Suspend (Boolean) -> Boolean that returns its argument unchanged. */
class BooleanEchoLambdaOne {
    /**
     * No check or transformation is applied, so true gives true and false gives false.
     */
    suspend operator fun invoke(value: Boolean): Boolean = value
}
