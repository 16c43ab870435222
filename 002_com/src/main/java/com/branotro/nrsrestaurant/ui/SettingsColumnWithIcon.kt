package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.Y
import androidx.compose.b.c.ak
import androidx.compose.b.c.d
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.t
import androidx.compose.d.ae
import androidx.compose.d.br
import androidx.compose.e.c_2
import androidx.compose.e.m_2
import androidx.compose.e.t.f
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import app.resources.ComposeResources
import app.resources.assignToItems
import org.jetbrains.a.a.B

/**
 * Can only be invoked inside an ak scope; the Row gets m_2.b with no extra modifiers.
 */
internal val SettingsColumnWithIcon: @Composable ak.() -> Unit =
    {
        // Tinted icon followed by its label, centred vertically
        Row(
            modifier = m_2.b,
            horizontalArrangement = d.a(),
            verticalAlignment = c_2.a.k(),
        ) {
            // The 8dp end value keeps the label apart from this element; Colors.iconTint is passed
            // by position, so the argument order matters.
            ae.a(
                t.a(a_2.a()),
                null,
                Y.a(m_2.b, end = f.c(8.0f)),
                Colors.iconTint,
            )
            // Placed second so it follows the preceding element within the Row.
            br.a(B.a(ComposeResources.StringKey.assignToItems))
        }
    }
