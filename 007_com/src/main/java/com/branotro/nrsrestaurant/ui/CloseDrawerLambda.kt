package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

internal class CloseDrawerLambda(private val provider: DrawerState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope is unused; the call only forwards to provider.close().
        provider.close()
    }
}
