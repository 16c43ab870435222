/*
 * Shows the dropdown arrow icon, reading the shared expanded flag so the arrow follows whether the
 * menu is open.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DialogIconContent(
    expanded: MutableState<Boolean>
) {
    ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
}
