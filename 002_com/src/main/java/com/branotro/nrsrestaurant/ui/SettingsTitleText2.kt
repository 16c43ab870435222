/*
 * Shows the settings title string from Compose resources, centered.
 */
package com.branotro.nrsrestaurant.ui


import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.settings_title_text
import org.jetbrains.compose.resources.stringResource

@Composable
fun SettingsTitleText2() {
    // No width modifier is set, so the centering only acts within the text's own width, for
    // example when it wraps over several lines.
    Text(
        text = stringResource(Res.string.settings_title_text),
        textAlign = TextAlign.Center
    )
}
