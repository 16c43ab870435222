/*
 * Shows the plainLabel string resource as unstyled text, with no modifier and no required scope.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.plainLabel
import org.jetbrains.compose.resources.stringResource

import androidx.compose.runtime.Composable

/** Plain text label */
internal object SettingsPlainLabelU { @Composable fun instance() {
    // stringResource resolves the text when this composes and again on recomposition.
    Text(stringResource(Res.string.plainLabel))
} }
