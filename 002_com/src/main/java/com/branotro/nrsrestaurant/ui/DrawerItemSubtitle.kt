/*
 * Draws the menu destination's icon, not a text subtitle, so that this instance can fill a
 * composable slot of a drawer entry.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.shared.domain.model.MenuDestination

/** Icon of a drawer menu entry (App.kt NavigationDrawerMenu). */
internal class DrawerItemSubtitle(private val model: MenuDestination) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    /**
     * A null content description marks the icon as decorative, so accessibility services skip it.
     */
    @Composable
    override fun invoke() {
        // "com.branotro.nrsrestaurant.ui.NavigationDrawerMenu...(App.kt:614)"
        Icon(model.icon, null)
    }
}
