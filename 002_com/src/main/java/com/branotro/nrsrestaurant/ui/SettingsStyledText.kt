/*
 * Shows the settings styled string as a bold, centered heading that spans the full width.
 */
package com.branotro.nrsrestaurant.ui


import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.settings_styled_text
import org.jetbrains.compose.resources.stringResource

@Composable
fun SettingsStyledText() {
    // Only the font size comes from the theme's titleMedium style; the bold weight is set here,
    // and other titleMedium attributes such as line height are not applied. fillMaxWidth gives
    // TextAlign.Center room to center.
    Text(
        text = stringResource(Res.string.settings_styled_text),
        modifier = Modifier.fillMaxWidth(),
        fontSize = MaterialTheme.typography.titleMedium.fontSize,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )
}
