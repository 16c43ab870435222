/*
 * Shows the login title string resource as text sized to the theme's bodySmall font size. Other
 * style fields follow the surrounding defaults.
 */
package com.branotro.nrsrestaurant.ui


import nrsrestaurant.composeapp.generated.resources.login_title
import org.jetbrains.compose.resources.stringResource

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import nrsrestaurant.composeapp.generated.resources.Res

internal object TypographyTextLambda : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        // Inputs unchanged: skip this group.
                    
            val text = stringResource(Res.string.login_title)
            // Only fontSize is taken from bodySmall; its weight, line height and letter spacing
            // are not applied.
            Text(text, fontSize = MaterialTheme.typography.bodySmall.fontSize)

    }
}
