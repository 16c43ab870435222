/*
 * Shows the titleText string resource as a default-styled Text.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.titleText
import org.jetbrains.compose.resources.stringResource

object ScopedTitleComposable {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(
            text = stringResource(Res.string.titleText)
        )
    }
}
