package com.branotro.nrsrestaurant.components

import androidx.compose.b.c.ak
import androidx.compose.d.br
import androidx.compose.runtime.Composable
import app.resources.StringKey
import app.resources.sameUser
import org.jetbrains.a.a.B

/**
 * Error slot that shows the same sameUser string as HintTextSlot.
 */
val ErrorTextSlot: @Composable ak.() -> Unit = {
    br(B.a(sameUser(StringKey)))
}
