/*
 * A singleton composable lambda with no arguments that draws the filled Check icon from the
 * Material icon set.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object IconSpacerSlot : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        // A null content description gives the icon no spoken label for accessibility services.
        Icon(Icons.Filled.Check, null)
    }
}
