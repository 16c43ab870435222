package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.ak
import androidx.compose.d.br
import androidx.compose.runtime.Composable

/** OK button label */
internal object SettingsOkButtonLabel { @Composable fun instance(scope: ak) {
    // "OK" is a fixed literal rather than a string resource, so it stays the same in every locale.
    br("OK")
} }
