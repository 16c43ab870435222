/*
 * Function object returning a Components instance's description as a CharSequence.
 */
package com.branotro.nrsrestaurant.settings

import com.branotro.nrsrestaurant.core.models.dataClasses.Components

private object ComponentLabelSelectorC : (Components) -> CharSequence {
    override fun invoke(components: Components): CharSequence = components.description
}
