/*
 * Row-scoped slot content that shows the localized primary_text string in a single Text; the
 * RowScope argument lets it be passed where row content is expected.
 */
package com.branotro.nrsrestaurant.ui

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.primary_text

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource

internal object SettingsRowTextLambda {
    @Composable
    operator fun invoke(scope: RowScope) = Text(stringResource(Res.string.primary_text))
}
