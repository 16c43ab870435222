/*
 * Maps a Components item to its description for use as its text.
 */
package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.model.Components

private object ItemTextSelector : Function1<Components, CharSequence> {
    override fun invoke(components: Components): CharSequence {
        return components.description
    }
}
