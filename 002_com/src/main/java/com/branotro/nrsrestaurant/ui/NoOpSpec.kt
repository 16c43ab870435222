/*
 * A singleton object that implements InspectableValue and adds no members.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.ui.platform.InspectableValue

internal object NoOpSpec : InspectableValue
