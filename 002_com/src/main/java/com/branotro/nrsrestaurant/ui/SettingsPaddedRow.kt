/*
 * Lays out the filled Info icon and the localized iconRowLabel string side by side in one row.
 */
package com.branotro.nrsrestaurant.ui


import androidx.compose.foundation.layout.Arrangement

import androidx.compose.ui.Alignment

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info

import androidx.compose.ui.unit.dp

import androidx.compose.material3.Text
import nrsrestaurant.composeapp.generated.resources.Res
import org.jetbrains.compose.resources.stringResource

import androidx.compose.material3.Icon
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.iconRowLabel

internal val SettingsPaddedRow: @Composable () -> Unit = {
    // Icon and label spaced 4dp apart, centred vertically
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null description marks the icon as decorative, so only the following label is read
        // out.
        Icon(Icons.Filled.Info, null)
        // spacedBy puts the 4dp gap only between children, so no space is added before the icon or
        // after this text.
        Text(stringResource(Res.string.iconRowLabel))
    }
}
