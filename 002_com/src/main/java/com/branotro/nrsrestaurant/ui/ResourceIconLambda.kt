/*
 * Despite its name, this renders text rather than an icon: the settingsItemLabel string resource,
 * in a no-argument composable slot.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.settingsItemLabel
import org.jetbrains.compose.resources.stringResource

/**
 * Text showing the [settingsItemLabel] string resource.
 */
internal object ResourceIconLambda : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        // stringResource resolves the string for the current locale during composition.
        Text(text = stringResource(Res.string.settingsItemLabel))
    }
}
