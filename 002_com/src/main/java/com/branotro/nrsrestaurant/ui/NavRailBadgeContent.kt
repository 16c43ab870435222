package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Badge
import androidx.compose.runtime.Composable

/** Badge of the Intercom rail entry with the number of unread messages. */
internal class NavRailBadgeContent(private val count: Int) : @Composable (BoxScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    override fun invoke(scope: BoxScope) {
        // "com.branotro.nrsrestaurant.ui.NavigationRailMenu...(App.kt:449)"
        Badge(content = { NavRailBadgeTextContent(count)(this) })
    }
}
