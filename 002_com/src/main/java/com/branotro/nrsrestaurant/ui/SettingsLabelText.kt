package com.branotro.nrsrestaurant.ui

import androidx.compose.d.br
import androidx.compose.runtime.Composable
import app.resources.ComposeResources
import app.resources.StringResourcesKt
import org.jetbrains.a.a.B

/** Settings label text */
internal object SettingsLabelText { @Composable fun instance() {
    // The wording comes from the getSettingsLabelText string resource, so text changes belong in
    // resources rather than here.
    br(B.a(StringResourcesKt.getSettingsLabelText(ComposeResources.StringKey.instance)))
} }
