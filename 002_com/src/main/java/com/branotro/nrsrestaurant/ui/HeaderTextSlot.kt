/*
 * A singleton composable lambda that takes a RowScope and draws the titleLabel string resource as
 * Text with default style.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import nrsrestaurant.composeapp.generated.resources.Res
import org.jetbrains.compose.resources.stringResource

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.titleLabel

internal object HeaderTextSlot : @Composable (RowScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    override fun invoke(scope: RowScope) {
        // TitleTextSlot reads the same titleLabel resource, so editing that string changes what
        // both objects show.
        Text(text = stringResource(Res.string.titleLabel))
    }
}
