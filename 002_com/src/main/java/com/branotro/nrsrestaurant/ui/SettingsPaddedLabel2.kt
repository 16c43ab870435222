/*
 * Shows the paddedLabel string resource as text inside a row, with space around it.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.ui.unit.dp

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.paddedLabel
import org.jetbrains.compose.resources.stringResource

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** Padded settings label */
internal object SettingsPaddedLabel2 { @Composable fun instance(scope: RowScope) {
    // padding(8.dp) applies to all four sides, so the text takes 16dp more than its content in
    // both width and height. The scope argument is never read.
    Text(stringResource(Res.string.paddedLabel), Modifier.padding(8.dp))
} }
