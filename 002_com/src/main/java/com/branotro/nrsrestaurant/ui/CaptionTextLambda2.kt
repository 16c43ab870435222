/*
 * Shows the splash caption string resource as plain text. The string is resolved through Compose
 * Multiplatform resources, so the current locale picks the translation.
 */
package com.branotro.nrsrestaurant.ui


import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.splash_caption
import org.jetbrains.compose.resources.stringResource

import nrsrestaurant.composeapp.generated.resources.Res

internal object CaptionTextLambda2 : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    /**
     * All Text styling comes from the surrounding theme.
     */
    @Composable
    override fun invoke() {
        // Inputs unchanged: skip this group.
                    
            Text(stringResource(Res.string.splash_caption))

    }
}
