/*
 * Renders the price_label string resource as a single Text with theme styling; invoke takes no
 * RowScope, so it can be called from any composable context.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.price_label
import org.jetbrains.compose.resources.stringResource

object PriceLabelLambda {

    @Composable
    operator fun invoke() {
        Text(text = stringResource(Res.string.price_label))
    }
}
