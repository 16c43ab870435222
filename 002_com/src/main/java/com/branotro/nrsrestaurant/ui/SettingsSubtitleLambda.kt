package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import app.shared.generated.resources.ADD_TABLE_DIALOG_DESCRIPTION
import app.shared.generated.resources.Res.StringKey
import org.jetbrains.compose.resources.stringResource

/**
 * Row slot content for the add-table dialog description.
 */
internal object SettingsSubtitleLambda {
    @Composable
    operator fun invoke(scope: RowScope) {
        val subtitle = stringResource(StringKey.ADD_TABLE_DIALOG_DESCRIPTION)
        // At most two lines; any overflow ends in an ellipsis.
        Text(subtitle, overflow = TextOverflow.Ellipsis, maxLines = 2)
    }
}
