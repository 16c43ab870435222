/*
 * Draws a full-width strip in the theme's surface colour. It holds an optional bold, centred label
 * from the string resources and a gap of the given height below it. The gap is always drawn, so
 * when `showLabel` is false the strip still takes up the top padding plus `spacing`. The label
 * uses the same header colour and headlineMedium size as the other titles in this package.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.optionalLabel
import org.jetbrains.compose.resources.stringResource

@Composable
fun OptionalLabelLambda(showLabel: Boolean, spacing: Float) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colorScheme.surface),
        contentAlignment = Alignment.Center
    ) {
        // The 4.dp top padding sits above the label, or above the bare gap when the label is
        // hidden.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // When false, the label is left out of the layout entirely, so it adds no height.
            if (showLabel) {
                Text(
                    text = stringResource(Res.string.optionalLabel),
                    color = AppColors.headerText,
                    fontSize = MaterialTheme.typography.headlineMedium.fontSize,
                    fontWeight = FontWeight.Bold
                )
            }
            // `spacing` is read as dp, so 8f leaves 8.dp under the label.
            Spacer(Modifier.height(spacing.dp))
        }
    }
}
