package com.branotro.nrsrestaurant.settings

import androidx.compose.d.q.ao

import kotlinx.coroutines.awaitCancellation

/**
 * Suspends until its coroutine is cancelled and never returns normally.
 */
internal object NeverEndingEffect : ao {
    suspend override fun a() {
        awaitCancellation()
    }
}
