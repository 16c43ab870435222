/*
 * Builds a Clients from six column values by forwarding them in declared order to toClient, as a
 * singleton Function6 that can be handed on as a row mapper.
 */
package com.branotro.nrsrestaurant.core.lookup

import com.branotro.nrsrestaurant.core.models.dataClasses.Address
import com.branotro.nrsrestaurant.core.models.dataClasses.Clients
import com.branotro.nrsrestaurant.core.parsing.toClient

internal object ClientRefAlt : Function6<Int, String, List<Address>, String, String, String, Clients> {
    override fun invoke(
        id: Int, clientName: String, allBills: List<Address>, phoneNumber: String,
        address: String, note: String,
    ): Clients {
        return toClient(id, clientName, allBills, phoneNumber, address, note)
    }
}
