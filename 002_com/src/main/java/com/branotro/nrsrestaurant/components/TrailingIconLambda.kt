package com.branotro.nrsrestaurant.components


import nrsrestaurant.composeapp.generated.resources.Res

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource

import nrsrestaurant.composeapp.generated.resources.sameVatDelivery

/**
 * Composable lambda that shows a string resource as plain text.
 */
internal object TrailingIconLambda : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    /**
     * The usual skip test: 2 in the low two bits means nothing the caller passed has changed.
     // This trace label marks the start of this block only; no matching end call
     */
    @Composable
    override fun invoke() {
        // Skip when nothing changed and the composer allows skipping.
                    
            // Only the text is given; the null and zero arguments fall back to the defaults of the
            // text call.
            Text(stringResource(Res.string.sameVatDelivery))

    }
}
