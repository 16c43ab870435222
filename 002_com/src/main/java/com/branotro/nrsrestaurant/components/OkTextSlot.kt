package com.branotro.nrsrestaurant.components

import androidx.compose.b.c.ak
import androidx.compose.d.br
import androidx.compose.runtime.Composable

/**
 * This literal "OK" is not localized, unlike the other slots.
 */
val OkTextSlot: @Composable ak.() -> Unit = {
    br("OK")
}
