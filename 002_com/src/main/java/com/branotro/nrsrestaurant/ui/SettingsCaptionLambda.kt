package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.shared.generated.resources.DIALOG_SELECT_COLOR
import app.shared.generated.resources.Res.StringKey
import org.jetbrains.compose.resources.stringResource

/**
 * Row slot content showing the colour selection caption; the RowScope parameter is not used.
 */
internal object SettingsCaptionLambda {
    @Composable
    operator fun invoke(scope: RowScope) = Text(stringResource(StringKey.DIALOG_SELECT_COLOR))
}
