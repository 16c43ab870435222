/*
 * An object whose invoke operator lets it be called as a composable.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.Composable

internal object RetailScreenEmptyLambda {
    // Emits no content.
    @Composable
    operator fun invoke() {
    }
}
