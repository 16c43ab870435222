package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.Y
import androidx.compose.b.c.ak
import androidx.compose.d.br
import androidx.compose.e.m_2
import androidx.compose.e.t.f
import androidx.compose.runtime.Composable
import app.resources.ComposeResources
import app.resources.stringTransferToAnotherEcr
import org.jetbrains.a.a.B

/**
 * Needs the same ak receiver as the other scoped entries, and also passes an 8dp value built on
 * m_2.b.
 */
internal val SettingsPaddedIcon: @Composable ak.() -> Unit =
    {
        br.a(
            B.a(ComposeResources.StringKey.stringTransferToAnotherEcr),
            Y.a(m_2.b, f.c(8.0f)),
        )
    }
