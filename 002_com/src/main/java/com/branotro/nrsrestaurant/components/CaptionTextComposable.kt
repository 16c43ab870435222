/*
 * Renders the captionText string resource as a default-styled Text, called as
 * CaptionTextComposable() through the invoke operator on this object.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.captionText
import org.jetbrains.compose.resources.stringResource

object CaptionTextComposable {
    @Composable
    operator fun invoke() {
        Text(
            text = stringResource(Res.string.captionText)
        )
    }
}
