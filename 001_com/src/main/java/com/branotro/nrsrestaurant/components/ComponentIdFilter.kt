/*
 * Predicate matching a Components by id: with selectedIndex 4, only components whose id is 4 pass.
 */
package com.branotro.nrsrestaurant.components

import com.branotro.nrsrestaurant.core.models.dataClasses.Components

@JvmInline
internal value class ComponentIdFilter(
    private val selectedIndex: Int
) : (Components) -> Boolean {
    override operator fun invoke(components: Components) =
        components.id == selectedIndex
}
