/*
 * Renders the addLabel string resource as content for a RowScope slot. Unlike AddPrinterRowLambda,
 * it shows no icon.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.addLabel
import org.jetbrains.compose.resources.stringResource

/**
 * Button label showing the [addLabel] string resource.
 */
internal object ResourceTextLambdaF : @Composable (RowScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    override fun invoke(value: RowScope) {
        // The lookup happens inside composition, so it can only run from a composable context, not
        // from plain code.
        Text(text = stringResource(Res.string.addLabel))
    }
}
