package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.d
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.o
import androidx.compose.d.ae
import androidx.compose.d.br
import androidx.compose.e.c_2
import androidx.compose.e.t.f
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import app.resources.ComposeResources
import app.resources.iconRowLabel
import org.jetbrains.a.a.B

/**
 * Gaps come from the 4dp arrangement, not padding on each child, so added children stay evenly
 * spaced.
 */
internal val SettingsPaddedRow: @Composable () -> Unit = {
    // Icon and label spaced 4dp apart, centred vertically
    Row(
        horizontalArrangement = d.a(f.c(4.0f)),
        verticalAlignment = c_2.a.k(),
    ) {
        // Passes null as the second argument and no tint.
        ae.a(o.a(a_2.a()), null)
        br.a(B.a(ComposeResources.StringKey.iconRowLabel))
    }
}
