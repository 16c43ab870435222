/*
 * A single inspectable value whose instance property returns the object itself.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.ui.platform.InspectableValue

internal object SharedCallback : InspectableValue {
    val instance: InspectableValue
        get() = this
}
