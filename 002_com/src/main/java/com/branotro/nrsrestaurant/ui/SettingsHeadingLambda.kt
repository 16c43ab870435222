package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.shared.generated.resources.LAYOUT_SETTINGS
import app.shared.generated.resources.Res.StringKey
import org.jetbrains.compose.resources.stringResource

/**
 * Heading for the layout settings section, resolved from the shared string resources.
 */
internal object SettingsHeadingLambda {
    @Composable
    operator fun invoke() = Text(stringResource(StringKey.LAYOUT_SETTINGS))
}
