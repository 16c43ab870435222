/*
 * Shows the title of SettingsSection.Components as a header centered across the full width, laid
 * out the same way as SettingsPrintersLabel.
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
fun SettingsSectionHeader2() {
    // Without fillMaxWidth the Text would only wrap its content, and the centering would have no
    // visible effect.
    Text(
        text = stringResource(SettingsSection.Components.title),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center
    )
}
