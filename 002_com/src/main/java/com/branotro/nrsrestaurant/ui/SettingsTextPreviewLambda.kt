package com.branotro.nrsrestaurant.ui

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.example_preview

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource

/**
 * Composable slot content showing the preview string, resolved through stringResource so it
 * follows the current locale.
 */
internal object SettingsTextPreviewLambda {
    @Composable
    operator fun invoke() = Text(stringResource(Res.string.example_preview))
}
