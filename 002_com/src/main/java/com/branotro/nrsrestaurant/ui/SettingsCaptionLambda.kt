/*
 * Object whose composable invoke takes a RowScope, so it can fill a row-scoped slot, and emits one
 * Text holding the localized dialog_select_color string.
 */
package com.branotro.nrsrestaurant.ui

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.dialog_select_color

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource

internal object SettingsCaptionLambda {
    @Composable
    operator fun invoke(scope: RowScope) = Text(stringResource(Res.string.dialog_select_color))
}
