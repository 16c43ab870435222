/*
 * Shows the login subtitle string resource as text with 4 dp of padding on its end side only.
 */
package com.branotro.nrsrestaurant.ui


import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nrsrestaurant.composeapp.generated.resources.login_subtitle
import org.jetbrains.compose.resources.stringResource

import nrsrestaurant.composeapp.generated.resources.Res

internal object PaddedTextLambda : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    /**
     * The end side follows layout direction: it is the right side in left-to-right layouts and the
     * left side in right-to-left ones.
     */
    @Composable
    override fun invoke() {
        // Inputs unchanged: skip this group.
                    
            Text(stringResource(Res.string.login_subtitle), modifier = Modifier.padding(end = 4.dp))

    }
}
