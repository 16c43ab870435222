/*
 * Draws the icon of a navigation destination as the content of a badged box. The BoxScope it
 * receives is ignored.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.shared.domain.model.MenuDestination

/**
 * The icon has a null content description.
 */
internal class NavRailBadgeLabelContent(private val item: MenuDestination) : @Composable (BoxScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    override fun invoke(scope: BoxScope) {
        // "com.branotro.nrsrestaurant.ui.NavigationRailMenu...(App.kt:450)"
        Icon(item.icon, null)
    }
}
