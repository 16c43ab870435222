/*
 * Shows the plainSettingsLabel string resource as unstyled text for use inside a row.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.plainSettingsLabel
import org.jetbrains.compose.resources.stringResource

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** Plain settings label */
internal object SettingsPlainLabelD { @Composable fun instance(scope: RowScope) {
    // The scope parameter is unused, so a caller must pass a RowScope only to satisfy the
    // signature.
    Text(stringResource(Res.string.plainSettingsLabel))
} }
