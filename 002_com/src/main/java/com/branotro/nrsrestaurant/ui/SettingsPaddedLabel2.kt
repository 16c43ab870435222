package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.Y
import androidx.compose.b.c.ak
import androidx.compose.d.br
import androidx.compose.e.m_2
import androidx.compose.runtime.Composable
import app.resources.ComposeResources
import app.resources.StringResourcesKt
import org.jetbrains.a.a.B

/** Padded settings label */
internal object SettingsPaddedLabel2 { @Composable fun instance(scope: ak) {
    // Padding is a single 8.0f value, unlike the vertical-only 16.0f given to the section header.
    br(B.a(StringResourcesKt.getPaddedLabel(ComposeResources.StringKey.instance)), m_2.b.Y(androidx.compose.e.t.f.c(8.0f)))
} }
