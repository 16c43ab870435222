package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Badge
import androidx.compose.runtime.Composable

// Skips recomposition when the count is unchanged and the composer permits skipping.
/** Badge of a drawer menu entry, holding the count text (App.kt NavigationDrawerMenu). */
internal class DrawerBadgeContent(private val badgeCount: Int) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        // "com.branotro.nrsrestaurant.ui.NavigationDrawerMenu...(App.kt:619)"
        Badge(content = { DrawerBadgeText(badgeCount)(this) })
    }
}
