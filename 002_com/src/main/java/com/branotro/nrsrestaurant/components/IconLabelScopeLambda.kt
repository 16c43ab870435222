package com.branotro.nrsrestaurant.components


import nrsrestaurant.composeapp.generated.resources.Res

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource

import nrsrestaurant.composeapp.generated.resources.sameUser

/**
 * Composable scope lambda that shows a string resource as plain text.
 */
internal object IconLabelScopeLambda : @Composable (RowScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    /**
     * The scope parameter is not used, but it still takes part in the change flags.
     // 0x11 tests both the scope and composer flag bits; the value 16 means nothing has
     */
    @Composable
    override fun invoke(scope: RowScope) {
        // Skip when nothing changed and the composer allows skipping.
                    
            // The text is resolved through the composer and shown with default styling.
            Text(stringResource(Res.string.sameUser))

    }
}
