package com.branotro.nrsrestaurant.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Function shape: `@Composable () -> Unit`.
 *
 * Renders a single `Icon` without text.
 */
internal object RetailIconLambda {
    /**
     * With a null contentDescription, screen readers skip this icon, so it carries no label on its
     * own.
     */
    val instance: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Info,
            contentDescription = null,
        )
    }
}
