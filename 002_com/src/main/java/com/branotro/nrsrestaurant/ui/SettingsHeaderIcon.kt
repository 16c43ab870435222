package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.ak
import androidx.compose.d.br
import androidx.compose.runtime.Composable
import app.resources.ComposeResources
import app.resources.cancel
import org.jetbrains.a.a.B

/**
 * Declared with an ak receiver, so it can only be invoked inside an ak scope.
 */
internal val SettingsHeaderIcon: @Composable ak.() -> Unit =
    {
        br.a(B.a(ComposeResources.StringKey.cancel))
    }
