/*
 * Shows an unread count as plain decimal text inside a badge's row. The scope is unused, and the
 * number is printed exactly as given.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class NavRailBadgeTextContent(private val count: Int) : @Composable (RowScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    override fun invoke(scope: RowScope) {
        // "com.branotro.nrsrestaurant.ui.NavigationRailMenu...(App.kt:449)"
        Text(count.toString())
    }
}
