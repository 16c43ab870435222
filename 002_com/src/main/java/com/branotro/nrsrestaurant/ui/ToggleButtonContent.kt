/*
 * Shows the visibility toggle only when userMode is 2; every other mode renders nothing.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun ToggleButtonContent(
    userMode: Int,
    locked: MutableState<Boolean>
) {
    if (userMode == 2) {
        IconButton(
            onClick = {
                locked.value = !locked.value
            },
            content = {
                ToggleIconContent(locked = locked)
            }
        )
    }
}
