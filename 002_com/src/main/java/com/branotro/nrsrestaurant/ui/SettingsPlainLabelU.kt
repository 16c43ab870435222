package com.branotro.nrsrestaurant.ui

import androidx.compose.d.br
import androidx.compose.runtime.Composable
import app.resources.ComposeResources
import app.resources.StringResourcesKt
import org.jetbrains.a.a.B

/** Plain text label */
internal object SettingsPlainLabelU { @Composable fun instance() {
    // The wording comes from the getPlainLabel string resource, so text edits belong in resources.
    br(B.a(StringResourcesKt.getPlainLabel(ComposeResources.StringKey.instance)))
} }
