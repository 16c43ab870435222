/*
 * Uses a component's description, unchanged, as this text.
 */
package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.core.models.dataClasses.Components

fun calculateTextThreeText(item: Components): CharSequence {
    return item.description
}
