/*
 * Shows the screen label string resource as plain text with the theme's default styling.
 */
package com.branotro.nrsrestaurant.ui


import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.screen_label
import org.jetbrains.compose.resources.stringResource

import nrsrestaurant.composeapp.generated.resources.Res

internal object PainterTextLambda : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    /**
     * The string is looked up through the generated Res accessor and resolved for the current
     * locale.
     */
    @Composable
    override fun invoke() {
        // Inputs unchanged: skip this group.
                    
            Text(stringResource(Res.string.screen_label))

    }
}
