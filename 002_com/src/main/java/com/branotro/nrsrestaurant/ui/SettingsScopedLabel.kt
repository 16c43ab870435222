package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.ak
import androidx.compose.d.br
import androidx.compose.runtime.Composable
import app.resources.ComposeResources
import app.resources.StringResourcesKt
import org.jetbrains.a.a.B

/** Scoped label */
internal object SettingsScopedLabel { @Composable fun instance(scope: ak) {
    // The text comes from the getScopedLabel string resource. It does not depend on the scope
    // parameter.
    br(B.a(StringResourcesKt.getScopedLabel(ComposeResources.StringKey.instance)))
} }
