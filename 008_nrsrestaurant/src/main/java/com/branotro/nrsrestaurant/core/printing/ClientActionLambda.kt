/*
 * Suspending action that saves a client through the owner's repository: an id of 0 is inserted as
 * new, any other id is updated.
 */
package com.branotro.nrsrestaurant.core.printing

import com.branotro.nrsrestaurant.core.models.dataClasses.Clients
import kotlinx.coroutines.CoroutineScope

internal class ClientActionLambda(private val owner: PosViewModel, private val clients: Clients) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (clients.id == 0) owner.repository.insertClient(clients) else owner.repository.updateClient(clients)
    }
}
