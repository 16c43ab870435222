package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.ak
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import app.compose.generated.resources.Res
import app.compose.generated.resources.settings_helper_text
import org.jetbrains.compose.resources.stringResource

/**
 * Helper text is capped at two lines, and anything longer is cut off with an ellipsis.
 */
@Composable
fun com.branotro.nrsrestaurant.ui.SettingsHelperText() {
    Text(
        text = stringResource(Res.string.settings_helper_text),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )
}
