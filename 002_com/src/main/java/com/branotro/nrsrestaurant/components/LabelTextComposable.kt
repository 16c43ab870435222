/*
 * Renders the labelText string resource as a default-styled Text, called as LabelTextComposable()
 * through the invoke operator.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.labelText
import org.jetbrains.compose.resources.stringResource

object LabelTextComposable {
    @Composable
    operator fun invoke() {
        Text(
            text = stringResource(Res.string.labelText)
        )
    }
}
