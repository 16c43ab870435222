/*
 * Chooses the icon from the locked flag: true shows Visibility and false shows VisibilityOff.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun ToggleIconContent(
    locked: MutableState<Boolean>
) {

    Icon(
        imageVector = if (locked.value) {
            Icons.Filled.Visibility
        } else {
            Icons.Filled.VisibilityOff
        },
        contentDescription = null
    )
}
