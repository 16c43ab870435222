package com.branotro.nrsrestaurant.components

import androidx.compose.b.c.Y
import androidx.compose.b.c.an
import androidx.compose.b.d.a.n
import androidx.compose.d.ah
import androidx.compose.d.br
import androidx.compose.e.c_2
import androidx.compose.e.m_2
import androidx.compose.e.t.f
import androidx.compose.runtime.Composable
import app.resources.StringKey
import app.resources.sectionTitle
import org.jetbrains.a.a.B

/**
 * Section title slot with 16dp top padding and centred text; its font size comes from the shared
 * type scale, not a fixed value.
 */
val DescriptionTextSlot: @Composable n.() -> Unit = {
    br(B.a(sectionTitle(StringKey)), an.a(Y.a(an.a(m_2.b, 0.0f, 1), 0.0f, f.c(16.0f), 1), c_2.a.e(), false, 2), fontSize = ah.a.b().h().i(), textAlign = androidx.compose.e.s.f.h.d())
}
