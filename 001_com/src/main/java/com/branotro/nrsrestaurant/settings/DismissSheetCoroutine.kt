package com.branotro.nrsrestaurant.settings

import androidx.compose.material3.bt

internal class DismissSheetCoroutine : suspend (bt) -> Unit {
    override suspend fun invoke(scope: bt) {
        // When a() returns null there is nothing to act on, so the call is skipped.
        val sheet = scope.a()
        if (sheet != null) {
            sheet.c()
        }
    }
}
