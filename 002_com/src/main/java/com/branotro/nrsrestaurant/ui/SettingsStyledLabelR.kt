package com.branotro.nrsrestaurant.ui

import androidx.compose.d.br
import androidx.compose.e.s.f.p
import androidx.compose.runtime.Composable
import app.resources.ComposeResources
import app.resources.StringResourcesKt
import org.jetbrains.a.a.B

/** Single-line settings label, cut off with an ellipsis */
internal object SettingsStyledLabelR { @Composable fun instance() {
    // With maxLines = 1, a long styled label is cut off by the overflow setting instead of
    // wrapping.
    br(B.a(StringResourcesKt.getStyledLabel(ComposeResources.StringKey.instance)), overflow = p.b(), maxLines = 1)
} }
