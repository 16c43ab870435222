/*
 * Fills a no-argument composable slot that must be supplied but should show no content.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.Composable

internal object SettingsEmptyLambda {
    // Renders nothing.
    @Composable
    operator fun invoke() {}
}
