/*
 * Shows the description string resource on a single line.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.ui.text.style.TextOverflow

import androidx.compose.material3.Text
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.description
import org.jetbrains.compose.resources.stringResource

import androidx.compose.runtime.Composable

/** Single-line settings label, cut off with an ellipsis */
internal object SettingsStyledLabelP { @Composable fun instance() {
    // maxLines = 1 stops wrapping, so text that is too long for the width is cut and ends with an
    // ellipsis, not continued on a new line.
    Text(stringResource(Res.string.description), overflow = TextOverflow.Ellipsis, maxLines = 1)
} }
