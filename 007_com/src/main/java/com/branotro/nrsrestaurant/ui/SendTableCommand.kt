/*
 * A suspend block that sends the server one command string built from the table number.
 */
package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.server.ServerInit

internal class SendTableCommand(private val tableNumber: Int) : suspend (ServerInit) -> Unit {
    override suspend fun invoke(server: ServerInit) {
        // Each %02d pads to two digits, so 7 gives x/6/07/07/; numbers above 99 are not shortened.
        server.sendCommand("x/6/%02d/%02d/".format(tableNumber, tableNumber))
    }
}
