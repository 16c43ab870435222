/*
 * Uses a component's description, unchanged, as this text.
 */
package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.core.models.dataClasses.Components

fun calculateChangeTwoText(componentList: Components): CharSequence {
    return componentList.description
}
