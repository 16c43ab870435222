package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.ba
import androidx.compose.material3.be

// Dismisses whatever the given host is currently showing, if anything.
internal class ScopeCleanupSuspendLambda : suspend (be) -> Unit {
    /**
     * A host with nothing showing leaves nothing to dismiss, so null is skipped.
     */
    override suspend fun invoke(receiver: be) {
        val task: ba? = receiver.a()
        if ((task != null)) {
            task.c()
        }
        return
    }
}
