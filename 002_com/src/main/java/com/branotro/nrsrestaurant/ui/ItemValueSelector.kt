/*
 * Callable object that returns a `Components` value's description, the same as `ItemKeySelector`.
 */
package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.model.Components

object ItemValueSelector {
    operator fun invoke(e: Components): CharSequence = e.description
}
