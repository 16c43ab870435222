package com.branotro.nrsrestaurant.components

import androidx.compose.b.c.ak
import androidx.compose.d.br
import androidx.compose.runtime.Composable
import app.resources.StringKey
import app.resources.cancel
import org.jetbrains.a.a.B

/**
 * Title slot that reuses the cancel string, like LabelTextSlot.
 */
val TitleTextSlot: @Composable ak.() -> Unit = {
    br(B.a(cancel(StringKey)))
}
