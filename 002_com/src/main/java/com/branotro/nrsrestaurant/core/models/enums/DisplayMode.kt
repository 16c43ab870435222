package com.branotro.nrsrestaurant.core.models.enums

/** How the main window shows its menu: a navigation rail or a navigation drawer. */
enum class DisplayMode {
    Rail,
    Drawer
}
