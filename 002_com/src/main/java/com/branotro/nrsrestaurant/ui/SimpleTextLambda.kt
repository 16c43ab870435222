/*
 * A singleton that can be used wherever a no-argument composable lambda is expected; it renders
 * the address string as unstyled text.
 */
package com.branotro.nrsrestaurant.ui


import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.address
import org.jetbrains.compose.resources.stringResource

/** Plain text showing the address label. */
internal object SimpleTextLambda : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
                    
            // Text keeps its defaults here, so the font, color and size come from the surrounding
            // text style.
            Text(stringResource(Res.string.address))

    }
}
