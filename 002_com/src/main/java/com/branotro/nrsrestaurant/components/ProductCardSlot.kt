package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.stringResource

import androidx.compose.b.c.ap
import androidx.compose.b.c.d
import androidx.compose.b.c.q
import androidx.compose.b.c.s
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.i
import androidx.compose.d.ae
import androidx.compose.e.c_2
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.emptyStateMessage

/**
 * Empty-state card centred in its parent, with 24dp padding on every side.
 */
val ProductCardSlot: @Composable (s.() -> Unit) = {
    // Centered column: large icon, small gap, bold caption
    q(
        modifier = a(Modifier, c_2.a.n()).padding(24.dp),
        verticalArrangement = d.c(),
        horizontalAlignment = c_2.a.n()
    ) {
        // The 64dp size and Colors.emptyStateIcon tint set the icon apart from the caption; a null
        // description keeps it silent for screen readers.
        ae(i.a(a_2.a()), contentDescription = null, modifier = Modifier.size(64.dp), tint = Colors.emptyStateIcon)
        // This 8dp spacer is the only gap between the icon and the text.
        ap(Modifier.height(8.dp))
        // Bold weight makes the message the card's main text.
        Text(stringResource(Res.string.emptyStateMessage), fontWeight = androidx.compose.e.s.b.t.h())
    }
}
