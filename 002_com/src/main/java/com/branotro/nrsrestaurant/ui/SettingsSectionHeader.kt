package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.Y
import androidx.compose.b.c.an
import androidx.compose.b.d.c_2
import androidx.compose.d.ah
import androidx.compose.d.br
import androidx.compose.e.m_2
import androidx.compose.runtime.Composable
import app.resources.ComposeResources
import app.resources.StringResourcesKt
import org.jetbrains.a.a.B

/** Settings section header, centered with vertical padding */
internal object SettingsSectionHeader { @Composable fun instance(scope: c_2) {
    // A vertical padding of 16.0f is set on this header, and the text alignment matches the
    // full-width labels. Layout changes should keep these values consistent across sections.
    br(B.a(StringResourcesKt.getSectionHeader(ComposeResources.StringKey.instance)), m_2.b.an().Y(vertical = androidx.compose.e.t.f.c(16.0f)).an(androidx.compose.e.c_2.a.e()), fontSize = ah.a.b().i().i(), textAlign = androidx.compose.e.s.f.h.c(androidx.compose.e.s.f.h.d()))
} }
