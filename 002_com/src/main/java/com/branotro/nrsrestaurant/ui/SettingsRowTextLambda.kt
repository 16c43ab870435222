package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.shared.generated.resources.PRIMARY_TEXT
import app.shared.generated.resources.Res.StringKey
import org.jetbrains.compose.resources.stringResource

/**
 * Row slot content showing the primary text; the RowScope parameter is not used.
 */
internal object SettingsRowTextLambda {
    @Composable
    operator fun invoke(scope: RowScope) = Text(stringResource(StringKey.PRIMARY_TEXT))
}
