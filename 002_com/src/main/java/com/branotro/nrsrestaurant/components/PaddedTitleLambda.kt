package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.wrapContentSize

import androidx.compose.ui.text.style.TextAlign

import androidx.compose.ui.unit.dp

import androidx.compose.ui.Alignment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import org.jetbrains.compose.resources.stringResource

import nrsrestaurant.composeapp.generated.resources.no

/**
 * Composable scope lambda that shows a string resource as full-width, padded text
 * styled from the theme.
 */
internal object PaddedTitleLambda : @Composable (LazyGridItemScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    /**
     * The scope is never read, yet its change bits are part of changed.
     // The mask 0x11 covers one bit of the scope flags and one of the composer flags; 16
     // means both sides report no change.
     */
    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        // Skip when nothing changed and the composer allows skipping.
                    
            val text = stringResource(Res.string.no)
            val align = TextAlign.Center
            // The text first fills the width, then gets 16 units of vertical padding. Swapping the
            // order would change the area the padding applies to.
            val paddedModifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)
            // The alignment from the shared value is applied after the padding, so it places the
            // padded box.
            val modifier = paddedModifier.wrapContentSize(Alignment.Center)
            // The style comes from the current theme, so a theme change recomposes this text.
            Text(text, modifier = modifier, fontSize = MaterialTheme.typography.titleMedium.fontSize, textAlign = align)

    }
}
