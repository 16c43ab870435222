/*
 * Draws a centered empty-state block inside a caller's Column: a large gray info icon stacked over
 * the emptyStateMessage string in bold.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.Arrangement

import androidx.compose.ui.unit.dp

import androidx.compose.ui.Alignment

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.stringResource

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.emptyStateMessage

/**
 * The ColumnScope receiver is what makes Modifier.align available here. The 24 dp of padding
 * applies on all four sides around the block.
 */
val ProductCardSlot: @Composable (ColumnScope.() -> Unit) = {
    // Centered column: large icon, small gap, bold caption
    Column(
        modifier = Modifier.align(Alignment.CenterHorizontally).padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is 64 dp and tinted gray. Its null content description leaves the caption as
        // the only part that accessibility services read.
        Icon(Icons.Filled.Info, contentDescription = null, modifier = Modifier.size(64.dp), tint = Color.Gray)
        // Fixed 8 dp gap between icon and caption, because Arrangement.Top stacks children without
        // adding spacing of its own.
        Spacer(Modifier.height(8.dp))
        Text(stringResource(Res.string.emptyStateMessage), fontWeight = FontWeight.Bold)
    }
}
