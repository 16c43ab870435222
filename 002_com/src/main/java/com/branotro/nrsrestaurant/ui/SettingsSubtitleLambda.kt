/*
 * Shows the add_table_dialog_description string as row-scoped slot content, limited in height so
 * long text cannot grow the slot.
 */
package com.branotro.nrsrestaurant.ui

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.add_table_dialog_description

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import org.jetbrains.compose.resources.stringResource

internal object SettingsSubtitleLambda {
    @Composable
    operator fun invoke(scope: RowScope) {
        val subtitle = stringResource(Res.string.add_table_dialog_description)
        // At most two lines are drawn and cut text ends in an ellipsis, so a description that
        // needs three lines shows two, the second ending in "…".
        Text(subtitle, overflow = TextOverflow.Ellipsis, maxLines = 2)
    }
}
