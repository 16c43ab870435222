/*
 * A private suspend class and a suspend lambda both hand back the Boolean they receive.
 */
package com.branotro.nrsrestaurant.sync

private class FlagEchoLambdaAlt {
    suspend operator fun invoke(input: Boolean): Boolean =
        input
}

val logLambdaAlt: suspend (Boolean) -> Boolean = { message: Boolean ->
    message
}
