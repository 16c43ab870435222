package com.branotro.nrsrestaurant.ui

import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.D
import androidx.compose.d.ae
import androidx.compose.runtime.Composable

/** Settings icon without content description */
internal object SettingsSpacer { @Composable fun instance() {
    // The second argument is null, which matches the class doc: this icon has no content
    // description.
    ae(D.a(a_2.b_2.a), null)
} }
