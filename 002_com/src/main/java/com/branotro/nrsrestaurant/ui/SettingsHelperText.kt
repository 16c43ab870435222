/*
 * Shows the settings helper string through Compose resources, capped at two lines.
 */
package com.branotro.nrsrestaurant.ui


import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.settings_helper_text
import org.jetbrains.compose.resources.stringResource

@Composable
fun SettingsHelperText() {
    // Text past the second line is dropped, and the second line ends in an ellipsis.
    Text(
        text = stringResource(Res.string.settings_helper_text),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )
}
