/*
 * Shows the Material filled Info icon in a slot typed as a no-argument composable.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Decorative icon without a content description.
 */
internal object IconLambda : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        // With a null content description, accessibility services treat the icon as decorative, so
        // nearby text has to carry its meaning.
        Icon(
            imageVector = Icons.Filled.Info,
            contentDescription = null,
        )
    }
}
