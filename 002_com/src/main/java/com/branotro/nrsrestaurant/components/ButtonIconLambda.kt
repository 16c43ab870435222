/*
 * Draws the filled Settings icon as a decorative image with no accessibility label.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object ButtonIconLambda {
    @Composable
    public operator fun invoke() {
        // Null contentDescription makes accessibility services skip the icon.
        Icon(
            imageVector = Icons.Filled.Settings,
            contentDescription = null,
        )
    }
}
