package com.branotro.nrsrestaurant.core.models.layout

/**
 * Width class of the window, from narrowest to widest (AppTheme maps the window's width in dp to
 * one of these; NrsRestaurantKMPTheme takes it from its caller).
 */
enum class WindowSizeClass {
    COMPACT,
    MEDIUM,
    EXPANDED,
    LARGE,
    EXTRA_LARGE,
}
