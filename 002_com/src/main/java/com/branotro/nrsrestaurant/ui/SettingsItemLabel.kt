package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.ak
import androidx.compose.d.br
import androidx.compose.runtime.Composable
import app.resources.ComposeResources
import app.resources.StringResourcesKt
import org.jetbrains.a.a.B

/** Settings item label */
internal object SettingsItemLabel { @Composable fun instance(scope: ak) {
    // The text comes from the getItemLabel string resource. It does not depend on the scope
    // parameter.
    br(B.a(StringResourcesKt.getItemLabel(ComposeResources.StringKey.instance)))
} }
