package com.branotro.nrsrestaurant.ui

import androidx.compose.d.br
import androidx.compose.runtime.Composable
import app.resources.ComposeResources
import app.resources.getEcrIp
import org.jetbrains.a.a.B

/**
 * Needs no receiver; the text comes from the getEcrIp resource key.
 */
internal val SettingsTextLabel: @Composable () -> Unit = {
    br.a(B.a(ComposeResources.StringKey.getEcrIp))
}
