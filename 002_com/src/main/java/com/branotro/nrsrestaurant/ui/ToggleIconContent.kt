package com.branotro.nrsrestaurant.ui

import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.M
import androidx.compose.c.a.b.N
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Picks the icon from locked alone; it has no click handling and no content description, so the
 * surrounding button carries the action.
 */
@Composable
internal fun ToggleIconContent(
    locked: MutableState<Boolean>
) {

    Icon(
        imageVector = if (locked.value) {
            M.a(a_2.b_2.a)
        } else {
            N.a(a_2.b_2.a)
        },
        contentDescription = null
    )
}
