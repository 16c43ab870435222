package com.branotro.nrsrestaurant.ui

import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.E
import androidx.compose.c.a.b.q
import androidx.compose.material3.C
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Reads state.value but never writes it, so the caller owns the toggle; any change to the state
 * recomposes this icon.
 */
@Composable
fun EditOrSaveButtonContent(
    state: MutableState<Boolean>
) {
    val icon = if (state.value) {
        E.a(
            a_2.b_2.a
        )
    } else {
        q.a(
            a_2.b_2.a
        )
    }

    // When state.value is true the icon is drawn in the accent colour, otherwise in the ambient
    // content colour.
    val tint = if (state.value){
        AppColors.accent
    } else {
        C.a().current
    }

    Icon(
        imageVector = icon,
        contentDescription = "EditOrSave",
        tint = tint
    )
}
