/*
 * Draws a menu destination's label, read from its string resource, in the theme's labelSmall font
 * size. Only the size is taken from that style, not its weight or spacing.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import com.branotro.nrsrestaurant.shared.domain.model.MenuDestination
import org.jetbrains.compose.resources.stringResource

class NavigationRailLabelContent(private val menuItem: MenuDestination) {
    @Composable
    operator fun invoke() {
        Text(
            stringResource(menuItem.label),
            fontSize = MaterialTheme.typography.labelSmall.fontSize
        )
    }
}
