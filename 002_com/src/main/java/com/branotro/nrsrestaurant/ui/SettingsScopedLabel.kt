/*
 * Shows the scopedLabel string resource as plain text for use inside a row.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.scopedLabel
import org.jetbrains.compose.resources.stringResource

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** Scoped label */
internal object SettingsScopedLabel { @Composable fun instance(scope: RowScope) {
    // The RowScope argument is not used, so this adds no row-specific layout such as weight or
    // alignment.
    Text(stringResource(Res.string.scopedLabel))
} }
