package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.shared.generated.resources.EXAMPLE_PREVIEW
import app.shared.generated.resources.Res.StringKey
import org.jetbrains.compose.resources.stringResource

/**
 * Composable slot content showing the preview string, resolved through stringResource so it
 * follows the current locale.
 */
internal object SettingsTextPreviewLambda {
    @Composable
    operator fun invoke() = Text(stringResource(StringKey.EXAMPLE_PREVIEW))
}
