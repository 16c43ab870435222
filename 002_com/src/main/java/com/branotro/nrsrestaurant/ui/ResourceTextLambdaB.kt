/*
 * Renders the detailLabel string resource as plain text in a no-argument composable slot.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.detailLabel
import org.jetbrains.compose.resources.stringResource

/**
 * Text showing the [detailLabel] string resource.
 */
internal object ResourceTextLambdaB : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        // It is looked up at composition time through stringResource, so it reflects the resource
        // environment in effect when it is drawn.
        Text(text = stringResource(Res.string.detailLabel))
    }
}
