/*
 * Draws the exposed-dropdown trailing arrow, expanded only when checked holds true; false and null
 * both draw it collapsed.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class UsersSwitchContent(private val checked: MutableState<Boolean?>): @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke() {
        ExposedDropdownMenuDefaults.TrailingIcon(expanded = checked.value == true)
    }
}
