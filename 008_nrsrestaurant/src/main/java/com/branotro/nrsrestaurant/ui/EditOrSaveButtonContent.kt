/*
 * Shows a Save icon tinted with the accent color while state.value is true, and an Edit icon in
 * the inherited content color otherwise. Reading state.value during composition makes the icon
 * recompose whenever the flag flips.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Save
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun EditOrSaveButtonContent(
    state: MutableState<Boolean>
) {
    val icon = if (state.value) {
        Icons.Filled.Save
    } else {
        Icons.Filled.Edit
    }

    val tint = if (state.value){
        AppColors.accent
    } else {
        LocalContentColor.current
    }

    Icon(
        imageVector = icon,
        contentDescription = "EditOrSave",
        tint = tint
    )
}
