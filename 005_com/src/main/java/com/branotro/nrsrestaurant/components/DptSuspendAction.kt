/*
 * Binds one DPT to a suspend action so it runs as a block that takes a scope, and the scope goes
 * unused.
 */
package com.branotro.nrsrestaurant.components

import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import kotlinx.coroutines.CoroutineScope

class DptSuspendAction(private val action: suspend (DPT) -> Unit, private val dpt: DPT) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        action(dpt)
    }
}
