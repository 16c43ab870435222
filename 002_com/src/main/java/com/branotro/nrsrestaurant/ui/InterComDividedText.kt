package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.Y
import androidx.compose.b.c.d
import androidx.compose.b.d.c_2
import androidx.compose.d.H
import androidx.compose.d.ah
import androidx.compose.d.br
import androidx.compose.e.m_2
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * Draws the text between two matching divider lines; the text must not be null.
 */
internal class InterComDividedText(private val text: String?) {
    @Composable
    operator fun invoke(scope: c_2) {
        Row(
            modifier = m_2.b,
            horizontalArrangement = d.a(),
            verticalAlignment = androidx.compose.e.c_2.a.k()
        ) {
            // Both dividers use the same modifier and thickness so the row stays symmetric around
            // the text.
            H.a(
                modifier = Y.a(m_2.b.a(1f), 5.dp),
                thickness = 1.dp,
                color = ah.a.s()
            )
            br.a(
                text = text!!,
                color = ah.a.s(),
                fontSize = ah.b.l().i()
            )
            H.a(
                modifier = Y.a(m_2.b.a(1f), 5.dp),
                thickness = 1.dp,
                color = ah.a.s()
            )
        }
    }
}
