package com.branotro.nrsrestaurant.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Icon with no receiver, differing from ButtonIconLambda2 by its image source and by leaving the
 * tint at default.
 */
internal object ImageIconLambda {
    /**
     * Takes currentComposer, so it can only run during composition.
     */
    @Composable
    operator fun invoke() {
        // Icon with no description; modifier and tint are defaulted
        Icon(Icons.Filled.Settings, null)
    }
}
