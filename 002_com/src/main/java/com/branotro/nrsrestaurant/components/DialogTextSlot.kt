package com.branotro.nrsrestaurant.components

import androidx.compose.d.br
import androidx.compose.runtime.Composable
import app.resources.StringKey
import app.resources.sameVatDelivery
import org.jetbrains.a.a.B

/**
 * Dialog text slot with the sameVatDelivery string passed by name.
 */
val DialogTextSlot: @Composable () -> Unit = {
    br(text = B.a(sameVatDelivery(StringKey)))
}
