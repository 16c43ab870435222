package com.branotro.nrsrestaurant.core.models.ui

/** How the main window lays out its navigation. */
enum class NavigationStyle {
    Rail,
}
