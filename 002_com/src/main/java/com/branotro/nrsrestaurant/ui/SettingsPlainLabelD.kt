package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.ak
import androidx.compose.d.br
import androidx.compose.runtime.Composable
import app.resources.ComposeResources
import app.resources.StringResourcesKt
import org.jetbrains.a.a.B

/** Plain settings label */
internal object SettingsPlainLabelD { @Composable fun instance(scope: ak) {
    // The text comes from the getPlainSettingsLabel resource, which is a different key from
    // SettingsPlainLabelU's getPlainLabel.
    br(B.a(StringResourcesKt.getPlainSettingsLabel(ComposeResources.StringKey.instance)))
} }
