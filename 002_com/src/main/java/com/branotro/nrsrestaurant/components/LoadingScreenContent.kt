/*
 * Shows a loading screen with an optional bold, localized loading label above a circular progress
 * indicator in the accent color, with the indicator centred in the space left below the label.
 */
package com.branotro.nrsrestaurant.components

import com.branotro.nrsrestaurant.ui.AppColors
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.loading
import org.jetbrains.compose.resources.stringResource

/**
 * When showText is false, only the spinner is drawn.
 */
@Composable
internal fun LoadingScreenContent(showText: Boolean) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (showText) {
            // Only the font size comes from titleLarge, while the weight is forced to W900.
            Text(
                text = stringResource(Res.string.loading),
                modifier = Modifier.padding(4.dp),
                fontSize = MaterialTheme.typography.titleLarge.fontSize,
                fontWeight = FontWeight.W900,
                textAlign = TextAlign.Justify,
            )
        }
        // In a Column, this Box is measured against the height remaining after the optional label,
        // so fillMaxSize centres the spinner in that leftover area rather than directly under the
        // text.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // The size is fixed at 48 dp with a 5 dp stroke, so it does not scale with the
            // available area.
            CircularProgressIndicator(
                modifier = Modifier.size(48.dp),
                color = AppColors.accent,
                strokeWidth = 5.dp,
            )
        }
    }
}
