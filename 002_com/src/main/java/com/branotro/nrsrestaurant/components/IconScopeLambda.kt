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
internal object IconScopeLambda : @Composable (RowScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    /**
     * The scope parameter is unused, though its change bits still appear in changed.
     // Skip when the masked bits equal 16, which means neither the scope nor the caller
     // reports a change.
     */
    @Composable
    override fun invoke(scope: RowScope) {
        // Skip when nothing changed and the composer allows skipping.
                    
            // This shows the same cancel string as LabelIconLambda, with default styling.
            Text(stringResource(Res.string.cancel))

    }
}
