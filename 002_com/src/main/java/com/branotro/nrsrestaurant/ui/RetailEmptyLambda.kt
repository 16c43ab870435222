package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.Composable

/**
 * Function shape: `@Composable () -> Unit`.
 *
 * Empty composable — emits nothing.
 */
internal object RetailEmptyLambda {
    /**
     * Takes a composable slot and fills it with nothing.
     */
    val instance: @Composable () -> Unit = {
    }
}
