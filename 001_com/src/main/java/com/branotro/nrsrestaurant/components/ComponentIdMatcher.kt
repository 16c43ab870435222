/*
 * Predicate matching a Components by id; ToggleComponentAction removes every selected entry it
 * matches.
 */
package com.branotro.nrsrestaurant.components

import com.branotro.nrsrestaurant.core.models.dataClasses.Components

@JvmInline
internal value class ComponentIdMatcher(private val selectedIndex: Int) : (Components) -> Boolean {
    override operator fun invoke(components: Components) =
        components.id == selectedIndex
}
