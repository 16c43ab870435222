/*
 * Shows the messageText string resource in a default-styled Material 3 Text.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.material3.Text
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.messageText
import org.jetbrains.compose.resources.stringResource

import androidx.compose.runtime.Composable

internal object TextLambda2 {
    @Composable
    public operator fun invoke() {
        // No modifier is given, so the Text wraps its content.
        Text(
            text = stringResource(Res.string.messageText),
        )
    }
}
