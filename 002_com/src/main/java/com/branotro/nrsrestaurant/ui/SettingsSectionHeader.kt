package com.branotro.nrsrestaurant.ui

import androidx.compose.ui.unit.dp

import androidx.compose.material3.MaterialTheme

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.sectionHeader
import org.jetbrains.compose.resources.stringResource

import androidx.compose.b.c.Y
import androidx.compose.b.c.an
import androidx.compose.b.d.c_2
import androidx.compose.runtime.Composable

/** Settings section header, centered with vertical padding */
internal object SettingsSectionHeader { @Composable fun instance(scope: c_2) {
    // A vertical padding of 16.0f is set on this header, and the text alignment matches the
    // full-width labels. Layout changes should keep these values consistent across sections.
    Text(stringResource(Res.string.sectionHeader), Modifier.an().Y(vertical = 16.dp).an(androidx.compose.e.c_2.a.e()), fontSize = MaterialTheme.typography.titleSmall.fontSize, textAlign = TextAlign.Center)
} }
