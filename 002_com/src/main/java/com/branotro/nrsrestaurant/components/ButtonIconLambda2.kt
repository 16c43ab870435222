package com.branotro.nrsrestaurant.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit

import androidx.compose.ui.graphics.Color

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Stateless icon content taking no arguments, so it can stand wherever a no-parameter composable
 * slot is expected.
 */
internal object ButtonIconLambda2 {
    /**
     * Must run inside composition because the icon call takes currentComposer.
     */
    @Composable
    operator fun invoke() {
        // Icon with no description and a fixed tint; only the modifier is defaulted
        Icon(Icons.Filled.Edit, null, tint = Color.White)
    }
}
