/*
 * Emits one Text holding the localized layout_settings string, which stringResource looks up
 * during composition for the current locale.
 */
package com.branotro.nrsrestaurant.ui

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.layout_settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource

internal object SettingsHeadingLambda {
    @Composable
    operator fun invoke() = Text(stringResource(Res.string.layout_settings))
}
