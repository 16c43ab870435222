/*
 * A singleton composable lambda that takes a RowScope and draws the captionLabel string resource
 * as Text with default style.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import nrsrestaurant.composeapp.generated.resources.Res
import org.jetbrains.compose.resources.stringResource

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.captionLabel

internal object CaptionTextSlot : @Composable (RowScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    override fun invoke(scope: RowScope) {
        // stringResource looks the text up for the current locale during composition, so the
        // object stores no text itself.
        Text(text = stringResource(Res.string.captionLabel))
    }
}
