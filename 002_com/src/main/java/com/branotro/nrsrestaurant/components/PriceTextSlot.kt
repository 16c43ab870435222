package com.branotro.nrsrestaurant.components

import androidx.compose.b.c.ak
import androidx.compose.d.br
import androidx.compose.runtime.Composable
import app.resources.StringKey
import app.resources.addPlu
import org.jetbrains.a.a.B

/**
 * Price slot that shows the addPlu string, looked up for the current locale.
 */
val PriceTextSlot: @Composable ak.() -> Unit = {
    br(B.a(addPlu(StringKey)))
}
