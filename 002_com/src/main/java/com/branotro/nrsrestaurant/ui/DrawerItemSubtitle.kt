package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.shared.domain.model.MenuDestination

/** Icon of a drawer menu entry (App.kt NavigationDrawerMenu). */
internal class DrawerItemSubtitle(private val model: MenuDestination) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // "com.branotro.nrsrestaurant.ui.NavigationDrawerMenu...(App.kt:614)"
        Icon(model.icon, null)
    }
}
