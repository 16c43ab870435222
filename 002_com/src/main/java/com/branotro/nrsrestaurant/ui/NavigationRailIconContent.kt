/*
 * Draws a menu destination's icon with a null content description, so accessibility services read
 * no label for it.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.shared.domain.model.MenuDestination


class NavigationRailIconContent(private val menuItem: MenuDestination) {
    @Composable
    operator fun invoke() {
        Icon(
            menuItem.icon,
            null,
        )
    }
}
