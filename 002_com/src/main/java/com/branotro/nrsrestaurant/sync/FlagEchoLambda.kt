/*
 * A private suspend class and a suspend lambda each return their Boolean input unchanged.
 */
package com.branotro.nrsrestaurant.sync

private class FlagEchoLambda {
    suspend operator fun invoke(input: Boolean): Boolean =
        input

}

val logLambda: suspend (Boolean) -> Boolean = { message: Boolean ->
    message
}
