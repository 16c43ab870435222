package com.branotro.nrsrestaurant.core.lookup

import com.branotro.nrsrestaurant.core.models.dataClasses.Bills
import com.branotro.nrsrestaurant.core.models.dataClasses.Clients
import com.branotro.nrsrestaurant.core.parsing.toClient
import kotlin.jvm.functions.Function6

/**
 * Same mapping as ClientRef, kept as a separate object; the six types must match its query's
 * column order.
 */
internal object ClientRefAlt : Function6<Int, String, List<Bills?>, String, String, String, Clients> {
    override fun invoke(
        id: Int, clientName: String, allBills: List<Bills?>, phoneNumber: String,
        address: String, note: String,
    ): Clients {
        // Forwarded positionally, so the three trailing strings must not be reordered.
        return toClient(id, clientName, allBills, phoneNumber, address, note)
    }
}
