package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// This lambda takes a scope parameter, so its change bits sit in a different position; 17
// masks both slots and 16 means neither changed.
/** Text inside the drawer entry's badge, showing the count (App.kt NavigationDrawerMenu). */
internal class DrawerBadgeText(private val badgeCount: Int) : @Composable (RowScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    override fun invoke(scope: RowScope) {
        // "com.branotro.nrsrestaurant.ui.NavigationDrawerMenu...(App.kt:619)"
        Text(badgeCount.toString())
    }
}
