package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.ak
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.compose.generated.resources.Res
import app.compose.generated.resources.settings_item_text
import org.jetbrains.compose.resources.stringResource

/**
 * Shows the settings item string with the default Text styling from the surrounding theme.
 */
@Composable
fun com.branotro.nrsrestaurant.ui.SettingsItemText() {
    Text(
        text = stringResource(Res.string.settings_item_text),
    )
}
