package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.J
import kotlinx.coroutines.CoroutineScope

internal class ProviderRefreshLambda(private val provider: J) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope is unused; the call only forwards to provider.a().
        provider.a()
    }
}
