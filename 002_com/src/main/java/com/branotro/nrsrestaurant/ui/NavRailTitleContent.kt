/*
 * Shows a destination's localized title as text at the theme's small-label font size. This keeps
 * rail labels in line with the current MaterialTheme typography.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.shared.domain.model.MenuDestination
import org.jetbrains.compose.resources.stringResource

internal class NavRailTitleContent(private val item: MenuDestination) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    /**
     * Only the font size is taken from labelSmall; the other text style values stay as they are.
     */
    @Composable
    override fun invoke() {
        // "com.branotro.nrsrestaurant.ui.NavigationRailMenu...(App.kt:430)"
        Text(stringResource(item.title), fontSize = MaterialTheme.typography.labelSmall.fontSize)
    }
}
