/*
 * For each string collected, whatever its content, sets the repository's checkout state to Idle
 * and then restarts the owner's link.
 */
package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState
import kotlinx.coroutines.flow.FlowCollector

/** Collecteur qui remet l'état à [ScreenState.Idle] à chaque valeur reçue. */
internal class StateResetCollector(private val owner: SyncManager) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val flow = owner.repository.getCheckoutStateFlow()
        while (true) {
            val current = flow.value
            // Retries until the swap succeeds, so restartLink runs only after Idle is stored.
            if (flow.compareAndSet(current, ScreenState.Idle)) {
                owner.restartLink()
                return
            }
        }
    }
}
