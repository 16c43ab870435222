package com.branotro.nrsrestaurant.ui

import androidx.compose.d.br
import androidx.compose.runtime.Composable
import app.resources.ComposeResources
import app.resources.sectionLabel
import org.jetbrains.a.a.B

/**
 * Takes no receiver, so any composable context can invoke it directly.
 */
internal val SettingsSectionIcon: @Composable () -> Unit = {
    br.a(B.a(ComposeResources.StringKey.sectionLabel))
}
