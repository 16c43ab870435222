package com.branotro.nrsrestaurant.ui

import androidx.compose.c.a.Icons
import androidx.compose.c.a.b.G
import androidx.compose.d.Icon
import androidx.compose.runtime.Composable

/**
 * contentDescription is null, so accessibility services skip this icon.
 */
@Composable
fun LinearProgressContent() {
    Icon(G.a(Icons.b_2), contentDescription = null)
}
