/*
 * Parameterless composable slot that draws the filled timer icon tinted with AppColors.iconTint,
 * marked decorative through a null content description.
 */
package com.branotro.nrsrestaurant.components

import com.branotro.nrsrestaurant.ui.AppColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Timer

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

val TimerIconSlot: @Composable () -> Unit = {
    Icon(Icons.Filled.Timer, contentDescription = null, tint = AppColors.iconTint)
}
