package com.branotro.nrsrestaurant.viewmodel

import androidx.compose.d.ba

/**
 * Passes the message text to the host unchanged; no resource lookup.
 */
@Suppress("FunctionName")
internal fun MessageSendLambda(message: String): suspend (ba) -> Unit = { scope ->
    scope.a(message)
}
