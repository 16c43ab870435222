/*
 * Maps a component to its description text, for any place that expects a (Components) ->
 * CharSequence selector.
 */
package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.core.models.dataClasses.Components

object ComponentCodeSelector: (Components) -> CharSequence {
    override operator fun invoke(component: Components): CharSequence {
        return component.description
    }
}
