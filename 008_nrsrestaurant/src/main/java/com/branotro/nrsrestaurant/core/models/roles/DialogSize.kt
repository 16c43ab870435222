package com.branotro.nrsrestaurant.core.models.roles

/** The window size class under the name the 008 window content uses. */
typealias DialogSize = com.branotro.nrsrestaurant.core.models.layout.WindowSizeClass
