package com.branotro.nrsrestaurant.components

import androidx.compose.b.c.Y
import androidx.compose.b.c.an
import androidx.compose.b.c.ap
import androidx.compose.b.c.d
import androidx.compose.b.c.q
import androidx.compose.b.c.s
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.i
import androidx.compose.d.ae
import androidx.compose.d.br
import androidx.compose.e.c_2
import androidx.compose.e.m_2
import androidx.compose.e.t.f
import androidx.compose.runtime.Composable
import app.resources.StringKey
import app.resources.emptyStateMessage
import org.jetbrains.a.a.B

/**
 * Empty-state card centred in its parent, with 24dp padding on every side.
 */
val ProductCardSlot: @Composable (s.() -> Unit) = {
    // Centered column: large icon, small gap, bold caption
    q(
        modifier = Y.a(a(m_2.b, c_2.a.n()), f.c(24.0f)),
        verticalArrangement = d.c(),
        horizontalAlignment = c_2.a.n()
    ) {
        // The 64dp size and Colors.emptyStateIcon tint set the icon apart from the caption; a null
        // description keeps it silent for screen readers.
        ae(i.a(a_2.a()), contentDescription = null, modifier = an.c(m_2.b, f.c(64.0f)), tint = Colors.emptyStateIcon)
        // This 8dp spacer is the only gap between the icon and the text.
        ap(an.b(m_2.b, f.c(8.0f)))
        // Bold weight makes the message the card's main text.
        br(B.a(emptyStateMessage(StringKey)), fontWeight = androidx.compose.e.s.b.t.h())
    }
}
