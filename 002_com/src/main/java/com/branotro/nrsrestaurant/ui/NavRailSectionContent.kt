package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.shared.domain.model.MenuDestination

/** Icon of a rail entry; the Intercom entry carries a badge while there are unread messages. */
internal class NavRailSectionContent(
    private val item: MenuDestination,
    private val count: Int,
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        // "com.branotro.nrsrestaurant.ui.NavigationRailMenu...(App.kt:448)"
        if (item === MenuDestination.Intercom && count > 0) {
            BadgedBox(
                badge = { NavRailBadgeContent(count)(this) },
                content = { NavRailBadgeLabelContent(item)(this) }
            )
        } else {
            Icon(item.icon, null)
        }
    }
}
