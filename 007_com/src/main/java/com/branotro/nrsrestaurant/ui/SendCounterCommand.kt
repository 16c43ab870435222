/*
 * A suspend block that calls the server's sendAction with 1, a null second argument and the
 * counter's value.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.MutableIntState
import com.branotro.nrsrestaurant.server.ServerInit
import com.branotro.nrsrestaurant.server.sendAction

internal class SendCounterCommand(private val counter: MutableIntState) : suspend (ServerInit) -> Unit {
    override suspend fun invoke(server: ServerInit) {
        // The count is read when invoke runs, so changes made after construction are included.
        server.sendAction(1, null, counter.intValue)
    }
}
