/*
 * Declares an internal singleton implementing InspectableValue, with no members.
 */
package com.branotro.nrsrestaurant.platform

import androidx.compose.ui.platform.InspectableValue

internal object KeyboardButtonStyle : InspectableValue
