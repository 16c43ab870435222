/*
 * Shows the title of SettingsSection.Printers as a label centered across the full available width.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.branotro.nrsrestaurant.core.models.error.SettingsSection
import org.jetbrains.compose.resources.stringResource

@Composable
fun SettingsPrintersLabel() {
    // fillMaxWidth is needed for TextAlign.Center to center the text in the row rather than within
    // the text's own width.
    Text(
        text = stringResource(SettingsSection.Printers.title),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center
    )
}
