/*
 * Shows the sectionHeader string resource as a centered heading that spans the full width, with
 * extra space above and below it.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding

import androidx.compose.ui.unit.dp

import androidx.compose.material3.MaterialTheme

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.sectionHeader
import org.jetbrains.compose.resources.stringResource

import androidx.compose.runtime.Composable

/** Settings section header, centered with vertical padding */
internal object SettingsSectionHeader { @Composable fun instance(scope: androidx.compose.foundation.layout.ColumnScope) {
    // Only the font size comes from titleSmall, while weight, line height and letter spacing stay
    // those of the surrounding text style. Vertical 16.dp padding adds 16dp above and 16dp below,
    // 32dp in total. The ColumnScope argument is never read.
    Text(stringResource(Res.string.sectionHeader), Modifier.fillMaxWidth().padding(vertical = 16.dp), fontSize = MaterialTheme.typography.titleSmall.fontSize, textAlign = TextAlign.Center)
} }
