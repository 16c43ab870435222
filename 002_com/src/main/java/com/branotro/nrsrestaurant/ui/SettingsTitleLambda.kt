package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import app.shared.generated.resources.ADD_TABLE
import app.shared.generated.resources.Res.StringKey
import org.jetbrains.compose.resources.stringResource

/**
 * Single-line title for the settings screen; long text is cut with an ellipsis instead of
 * wrapping.
 */
internal object SettingsTitleLambda {
    @Composable
    operator fun invoke() {
        // Resolved during composition, so a locale change recomposes with the new text.
        val title = stringResource(StringKey.ADD_TABLE)
        Text(title, overflow = TextOverflow.Ellipsis, maxLines = 1)
    }
}
