package com.branotro.nrsrestaurant.components

import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.t
import androidx.compose.d.ae
import androidx.compose.runtime.Composable

/**
 * Timer icon slot tinted with Colors.timerIcon and a null description.
 */
val TimerIconSlot: @Composable () -> Unit = {
    ae(t.a(a_2.b_2.a), contentDescription = null, tint = Colors.timerIcon)
}
