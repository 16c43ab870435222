/*
 * Shows the hintText string resource in a default-styled Material 3 Text.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.material3.Text
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.hintText
import org.jetbrains.compose.resources.stringResource

import androidx.compose.runtime.Composable

internal object TextLambda3 {
    @Composable
    public operator fun invoke() {
        // stringResource must run inside composition, which invoke's @Composable marker provides.
        Text(
            text = stringResource(Res.string.hintText),
        )
    }
}
