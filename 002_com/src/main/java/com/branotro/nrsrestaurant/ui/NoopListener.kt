/*
 * Stateless singleton that implements InspectableValue without overriding any member.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.ui.platform.InspectableValue

internal object NoopListener : InspectableValue
