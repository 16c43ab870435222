package com.branotro.nrsrestaurant.ui

import androidx.compose.d.f.D
import kotlinx.coroutines.CoroutineScope

internal class ResetTargetLambda(private val target: D) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Calls D.a on the held target with the fixed arguments 0 and 1.
        D.a(target, 0, 1)
    }
}
