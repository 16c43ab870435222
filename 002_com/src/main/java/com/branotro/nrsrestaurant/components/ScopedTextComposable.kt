/*
 * Shows the scopedText string resource as a default-styled Text, the same resource
 * ScopedPriceComposable displays.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.scopedText
import org.jetbrains.compose.resources.stringResource

object ScopedTextComposable {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(
            text = stringResource(Res.string.scopedText)
        )
    }
}
