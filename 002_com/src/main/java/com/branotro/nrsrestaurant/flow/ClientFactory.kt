/*
 * Turns plain client fields into a Clients model by wrapping each address string in an Address and
 * passing everything, in the same order, to createClients.
 */
package com.branotro.nrsrestaurant.flow

import com.branotro.nrsrestaurant.model.Clients
import com.branotro.nrsrestaurant.factory.createClients
import com.branotro.nrsrestaurant.model.Address

/**
 * As a six-argument function type, this object can be handed to code that expects such a function.
 */
internal object ClientFactory : (
    Int,
    String,
    List<String>,
    String,
    String,
    String
) -> Clients {

    override fun invoke(
        id: Int,
        name: String,
        addresses: List<String>,
        phone1: String,
        phone2: String,
        observations: String
    ): Clients =
        createClients(
            id, name, addresses.map { Address(address = it) }, phone1, phone2, observations
        )
}
