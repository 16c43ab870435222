/*
 * A singleton composable lambda that takes a RowScope and draws the styledBodyLabel string
 * resource as one centered Text.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.ui.text.style.TextAlign

import androidx.compose.material3.Text
import nrsrestaurant.composeapp.generated.resources.Res
import org.jetbrains.compose.resources.stringResource

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.styledBodyLabel

internal object StyledBodyTextSlot : @Composable (RowScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    override fun invoke(scope: RowScope) {
        // The Text has no width modifier and only takes its content's width, so the centering
        // shows only when the string wraps onto several lines.
        Text(
            text = stringResource(Res.string.styledBodyLabel),
            textAlign = TextAlign.Center
        )
    }
}
