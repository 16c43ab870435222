/*
 * Shows the settings_fill_width_text resource centered across the full available width.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.settings_fill_width_text
import org.jetbrains.compose.resources.stringResource

@Composable
fun SettingsFillWidthText() {

    // fillMaxWidth stretches the Text to the parent width, so TextAlign.Center centers the string
    // there; a content-wrapped box would leave centering no room to act.
    Text(
            text = stringResource(Res.string.settings_fill_width_text),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
    )

}
