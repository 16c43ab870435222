package com.branotro.nrsrestaurant.components

import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.k
import androidx.compose.d.ae
import androidx.compose.runtime.Composable

/**
 * Decorative app icon slot; a null contentDescription leaves it out of accessibility
 * announcements.
 */
val AppIconSlot: @Composable () -> Unit = {
    ae(k.a(a_2.b_2.a), contentDescription = null)
}
