package com.branotro.nrsrestaurant.ui

import androidx.compose.ui.unit.dp

import androidx.compose.material3.Text
import nrsrestaurant.composeapp.generated.resources.Res
import org.jetbrains.compose.resources.stringResource

import androidx.compose.b.c.d
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.o
import androidx.compose.d.ae
import androidx.compose.e.c_2
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.iconRowLabel

/**
 * Gaps come from the 4dp arrangement, not padding on each child, so added children stay evenly
 * spaced.
 */
internal val SettingsPaddedRow: @Composable () -> Unit = {
    // Icon and label spaced 4dp apart, centred vertically
    Row(
        horizontalArrangement = d.a(4.dp),
        verticalAlignment = c_2.a.k(),
    ) {
        // Passes null as the second argument and no tint.
        ae.a(o.a(a_2.a()), null)
        Text(stringResource(Res.string.iconRowLabel))
    }
}
