package com.branotro.nrsrestaurant.ui

import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.G
import androidx.compose.d.ae
import androidx.compose.runtime.Composable

/**
 * Passes null as the second argument, unlike the category buttons, which pass a string.
 */
internal val SettingsProgressIndicator: @Composable () -> Unit = {
    ae.a(
        G.a(a_2.b_2.a),
        null,
    )
}
