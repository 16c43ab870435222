package com.branotro.nrsrestaurant.ui

import androidx.compose.d.ah
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import com.branotro.nrsrestaurant.core.domain.error.MenuDestination
import org.jetbrains.compose.resources.stringResource

/**
 * Draws the localized label of one menu destination in the navigation rail.
 */
class NavigationRailLabelContent(private val menuItem: MenuDestination) {
    @Composable
    operator fun invoke() {
        Text(
            stringResource(menuItem.label()),
            fontSize = ah.a.b().l().i()
        )
    }
}
