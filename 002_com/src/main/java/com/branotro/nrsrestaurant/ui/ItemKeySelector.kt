/*
 * Callable object that returns a `Components` value's description as text.
 */
package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.model.Components

object ItemKeySelector {
    operator fun invoke(e: Components): CharSequence = e.description
}
