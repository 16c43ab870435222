package com.branotro.nrsrestaurant.core.models.dataClasses

/**
 * One selectable entry of the settings grids (GridItemContent): its id, kept in the caller's
 * selection list, and the name shown on the button.
 */
data class MenuItem(
    val id: Int,
    val name: String,
)
