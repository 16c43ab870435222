package com.branotro.nrsrestaurant.components


import nrsrestaurant.composeapp.generated.resources.Res

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource

import nrsrestaurant.composeapp.generated.resources.cancel

/**
 * Composable scope lambda that shows a string resource as plain text.
 */
internal object LabelIconLambda : @Composable (RowScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    /**
     * The scope is unused, but its change bits still count in the skip test below.
     // 0x11 masks one flag bit from the scope and one from the composer; 16 means neither
     */
    @Composable
    override fun invoke(scope: RowScope) {
        // Skip when nothing changed and the composer allows skipping.
                    
            // Plain text with default styling, since every other argument is left at its default.
            Text(stringResource(Res.string.cancel))

    }
}
