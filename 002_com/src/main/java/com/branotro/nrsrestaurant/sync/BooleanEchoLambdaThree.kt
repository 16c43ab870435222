package com.branotro.nrsrestaurant.sync

/** Suspend (Boolean) -> Boolean that returns its argument unchanged. */
class BooleanEchoLambdaThree {
    /**
     * Identity on the flag: both true and false pass through as given.
     */
    suspend operator fun invoke(value: Boolean): Boolean = value
}
