package com.branotro.nrsrestaurant.viewmodel

import androidx.compose.d.ba
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.noClientFound
import org.jetbrains.a.a.a

private class FetchStringLambda {
    /**
     * Shows a fixed message in the given scope; nothing is looked up here.
     */
    suspend operator fun invoke(scope: ba) {
        scope.a(a(Res.string.noClientFound))
    }
}
