/*
 * Maps a Components entry to its description, which may be null, for use as a label.
 */
package com.branotro.nrsrestaurant.settings

import com.branotro.nrsrestaurant.core.models.dataClasses.Components

object ComponentLabelTwo : Function1<Components, CharSequence?> {
    override fun invoke(it: Components): CharSequence? {
        return it.description
    }
}
