package com.branotro.nrsrestaurant.ui

import androidx.compose.d.br
import androidx.compose.runtime.Composable
import app.resources.ComposeResources
import app.resources.stringUsernameError
import org.jetbrains.a.a.B

/**
 * Needs no receiver; the text comes from the stringUsernameError resource key.
 */
internal val SettingsLabelIcon: @Composable () -> Unit = {
    br.a(B.a(ComposeResources.StringKey.stringUsernameError))
}
