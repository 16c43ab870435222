package com.branotro.nrsrestaurant.core.models.ui

/** The window size class under the name the 003 theme and window content use. */
typealias ButtonSize = com.branotro.nrsrestaurant.core.models.layout.WindowSizeClass
