package com.branotro.nrsrestaurant.ui

import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.k
import androidx.compose.d.ae
import androidx.compose.runtime.Composable

/**
 * Differs from SpacerSlot only in building its first argument with k.a instead of u.a.
 */
internal object IconSpacerSlot : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ae.a(k.a(a_2.b_2.a), null)
    }
}
