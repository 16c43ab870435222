package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState

// Dismisses whatever the given host is currently showing, if anything.
internal class ScopeCleanupSuspendLambda : suspend (SnackbarHostState) -> Unit {
    /**
     * A host with nothing showing leaves nothing to dismiss, so null is skipped.
     */
    override suspend fun invoke(receiver: SnackbarHostState) {
        val task: SnackbarData? = receiver.currentSnackbarData
        if ((task != null)) {
            task.dismiss()
        }
        return
    }
}
