/*
 * Draws the exposed dropdown's trailing arrow icon, shown in its expanded form while the shared
 * boolean state is true; reading that state inside invoke makes the icon redraw when it changes.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class CheckboxContent(
    private val checked: MutableState<Boolean>,
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke() {
        ExposedDropdownMenuDefaults.TrailingIcon(expanded = checked.value)
    }
}
