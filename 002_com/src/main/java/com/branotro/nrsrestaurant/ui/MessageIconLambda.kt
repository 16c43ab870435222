/*
 * Shows the takeaway drawable resource as an icon, loaded through painterResource rather than a
 * built-in vector icon.
 */
package com.branotro.nrsrestaurant.ui


import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.icTakeaway
import org.jetbrains.compose.resources.painterResource

import nrsrestaurant.composeapp.generated.resources.Res

internal object MessageIconLambda : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    /**
     * The null content description marks the icon as decorative for accessibility services.
     */
    @Composable
    override fun invoke() {
        // Inputs unchanged: skip this group.
                    
            Icon(painterResource(Res.drawable.icTakeaway), null)

    }
}
