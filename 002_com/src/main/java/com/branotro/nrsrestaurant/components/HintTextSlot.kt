package com.branotro.nrsrestaurant.components

import androidx.compose.b.c.ak
import androidx.compose.d.br
import androidx.compose.runtime.Composable
import app.resources.StringKey
import app.resources.sameUser
import org.jetbrains.a.a.B

/**
 * Hint slot using the sameUser string, also used by ErrorTextSlot.
 */
val HintTextSlot: @Composable ak.() -> Unit = {
    br(B.a(sameUser(StringKey)))
}
