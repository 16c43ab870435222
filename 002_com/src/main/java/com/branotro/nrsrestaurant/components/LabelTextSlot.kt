package com.branotro.nrsrestaurant.components

import androidx.compose.b.c.ak
import androidx.compose.d.br
import androidx.compose.runtime.Composable
import app.resources.StringKey
import app.resources.cancel
import org.jetbrains.a.a.B

/**
 * Label slot showing the localized cancel string; it matches TitleTextSlot, so changing one does
 * not change the other.
 */
val LabelTextSlot: @Composable ak.() -> Unit = {
    br(B.a(cancel(StringKey)))
}
