package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.ak
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import app.compose.generated.resources.Res
import app.compose.generated.resources.settings_title_text
import org.jetbrains.compose.resources.stringResource

/**
 * Shows the settings title string from generated resources, centered within the width the text
 * itself takes up.
 */
@Composable
fun com.branotro.nrsrestaurant.ui.SettingsTitleText2() {
    Text(
        text = stringResource(Res.string.settings_title_text),
        textAlign = TextAlign.Center
    )
}
