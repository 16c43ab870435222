/*
 * Shows the label from SettingsCategory.Categories centered across the full available width.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.branotro.nrsrestaurant.core.models.error.MenuRepository as SettingsCategory
import org.jetbrains.compose.resources.stringResource

@Composable
fun SettingsTablesText() {

    Text(
            text = stringResource(SettingsCategory.Categories.label()),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
    )

}
