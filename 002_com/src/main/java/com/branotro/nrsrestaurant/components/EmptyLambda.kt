/*
 * Composable with an empty body, called through invoke as EmptyLambda().
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.runtime.Composable

internal object EmptyLambda {
    @Composable
    public operator fun invoke() {
        // Intentionally renders nothing.
    }
}
