/*
 * Shows the localized sectionLabel string as plain text.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import nrsrestaurant.composeapp.generated.resources.Res
import org.jetbrains.compose.resources.stringResource

import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.sectionLabel

/**
 * It takes no receiver, unlike the RowScope entries, so it can go in any composable content slot.
 */
internal val SettingsSectionIcon: @Composable () -> Unit = {
    Text(stringResource(Res.string.sectionLabel))
}
