package com.branotro.nrsrestaurant.components

import androidx.compose.ui.text.font.FontWeight

import androidx.compose.foundation.layout.fillMaxWidth

import androidx.compose.material3.MaterialTheme

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.subtitleText
import org.jetbrains.compose.resources.stringResource

import androidx.compose.runtime.Composable

/**
 * Subtitle composable: it is centered like the title text and adds a theme font size and the
 * weight from FontWeight.Normal.
 */
internal object SubtitleTextLambda {
    @Composable
    public operator fun invoke() {
        // Font size is read from ah.a.b() when composed, so it follows theme changes instead of a
        // fixed value.
        Text(
            text = stringResource(Res.string.subtitleText),
            modifier = Modifier.fillMaxWidth(),
            // Font size taken from the theme's typography style.
            fontSize = MaterialTheme.typography.bodyLarge.fontSize,
            fontWeight = FontWeight.Normal,
            // Centered text alignment.
            textAlign = TextAlign.Center,
        )
    }
}
