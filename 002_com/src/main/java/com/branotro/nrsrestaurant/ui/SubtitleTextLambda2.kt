/*
 * Shows the splash subtitle string resource as text in a Row's content slot, with the RowScope
 * passed in as a parameter.
 */
package com.branotro.nrsrestaurant.ui


import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.splash_subtitle
import org.jetbrains.compose.resources.stringResource

import nrsrestaurant.composeapp.generated.resources.Res

internal object SubtitleTextLambda2 : @Composable (RowScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    /**
     * Default Text arguments apply, so font, color and size come from the enclosing theme.
     */
    @Composable
    override fun invoke(scope: RowScope) {
        // Inputs unchanged: skip this group.
                    
            Text(stringResource(Res.string.splash_subtitle))

    }
}
