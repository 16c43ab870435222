package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Arrangement

import androidx.compose.ui.Alignment

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Timer

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import nrsrestaurant.composeapp.generated.resources.Res
import org.jetbrains.compose.resources.stringResource

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.assignToItems

/*
 * Can only be invoked inside an ak scope; the Row gets m_2.b with no extra modifiers.
 */
// The 8dp end value keeps the label apart from this element; Colors.iconTint is passed
/**
 * Can only be invoked inside an ak scope; the Row gets Modifier with no extra modifiers.
 */
internal val SettingsColumnWithIcon: @Composable RowScope.() -> Unit =
    {
        // Tinted icon followed by its label, centred vertically
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 8dp end value keeps the label apart from this element; AppColors.iconTint is passed
            // by position, so the argument order matters.
            Icon(
                Icons.Filled.Timer,
                null,
                Modifier.padding(end = 8.dp),
                AppColors.iconTint,
            )
            // Placed second so it follows the preceding element within the Row.
            Text(stringResource(Res.string.assignToItems))
        }
    }
