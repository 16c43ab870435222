package com.branotro.nrsrestaurant.components

import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.D
import androidx.compose.d.ae
import androidx.compose.runtime.Composable

/**
 * Printer icon slot with a null contentDescription, so screen readers skip it.
 */
val PrinterIconSlot: @Composable () -> Unit = {
    ae(D.a(a_2.b_2.a), contentDescription = null)
}
