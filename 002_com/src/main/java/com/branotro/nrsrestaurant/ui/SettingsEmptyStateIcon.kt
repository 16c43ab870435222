package com.branotro.nrsrestaurant.ui

import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.u
import androidx.compose.d.ae
import androidx.compose.runtime.Composable

/**
 * Passes null as the second argument, the same as the progress indicator.
 */
internal val SettingsEmptyStateIcon: @Composable () -> Unit = {
    ae.a(
        u.a(a_2.b_2.a),
        null,
    )
}
