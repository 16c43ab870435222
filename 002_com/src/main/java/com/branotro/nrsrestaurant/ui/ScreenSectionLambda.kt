/*
 * Navigation destination content that ignores the animation scope and back stack entry and renders
 * SettingsScreen with the state and display mode captured at construction.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState
import com.branotro.nrsrestaurant.core.models.enums.DisplayMode

internal class ScreenSectionLambda(
    private val state: ScreenState,
    private val config: DisplayMode,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        SettingsScreen(state, config)
    }
}
