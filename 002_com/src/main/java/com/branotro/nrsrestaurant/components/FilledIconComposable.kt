/*
 * Draws the filled Settings material icon in the default tint. Its null contentDescription marks
 * it as decorative, so accessibility services skip it.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable

object FilledIconComposable {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Filled.Settings,
            contentDescription = null
        )
    }
}
