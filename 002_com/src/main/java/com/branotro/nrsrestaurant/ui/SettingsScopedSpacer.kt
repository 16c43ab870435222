package com.branotro.nrsrestaurant.ui

import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.u
import androidx.compose.d.ae
import androidx.compose.runtime.Composable

/** Settings icon without content description */
internal object SettingsScopedSpacer { @Composable fun instance() {
    // This passes null like SettingsSpacer, but it builds the icon with u.a instead of D.a.
    ae(u.a(a_2.b_2.a), null)
} }
