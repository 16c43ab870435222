package com.branotro.nrsrestaurant.ui

import androidx.compose.d.ae
import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.core.domain.error.MenuDestination
import org.jetbrains.compose.resources.painterResource

/**
 * Draws the icon of one menu destination in the navigation rail.
 */
class NavigationRailIconContent(private val menuItem: MenuDestination) {
    @Composable
    operator fun invoke() {
        // The null content description leaves the icon unannounced; the label carries the meaning.
        ae(
            painterResource(menuItem.icon()),
            null,
        )
    }
}
