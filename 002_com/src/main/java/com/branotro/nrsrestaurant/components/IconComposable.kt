/*
 * Draws the filled Settings material icon in the default tint, with a null contentDescription so
 * accessibility services treat it as decorative.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable

object IconComposable {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Filled.Settings,
            contentDescription = null
        )
    }
}
