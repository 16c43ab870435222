/*
 * A singleton composable lambda that takes a RowScope and draws the cancel string resource as Text
 * with default style.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import nrsrestaurant.composeapp.generated.resources.Res
import org.jetbrains.compose.resources.stringResource

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.cancel

internal object LabelTextSlot : @Composable (RowScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    override fun invoke(scope: RowScope) {
        // The text is looked up again each time this composes, so it follows the current locale.
        Text(text = stringResource(Res.string.cancel))
    }
}
