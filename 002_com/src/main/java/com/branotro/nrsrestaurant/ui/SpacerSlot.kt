package com.branotro.nrsrestaurant.ui

import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.u
import androidx.compose.d.ae
import androidx.compose.runtime.Composable

/**
 * Stateless singleton taking no scope. Its only content is the single ae.a call below.
 */
internal object SpacerSlot : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ae.a(u.a(a_2.b_2.a), null)
    }
}
