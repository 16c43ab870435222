package com.branotro.nrsrestaurant.database

import androidx.compose.d.o.af
import kotlinx.coroutines.awaitCancellation

internal object AwaitCancellationFunction : af {
    /**
     * Never returns normally; it only ends when its coroutine is cancelled.
     */
    override suspend fun a(): Nothing {
        return awaitCancellation()
    }
}
