/*
 * Draws a white filled plus icon as a singleton composable lambda, so one shared instance can fill
 * any no-argument composable slot.
 */
package com.branotro.nrsrestaurant.ui


import androidx.compose.ui.graphics.Color

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add

internal object SettingsDividerLambda : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {

   @Composable
    override fun invoke() {

         val icon: androidx.compose.ui.graphics.vector.ImageVector = Icons.Filled.Add
         // Passing null gives the icon no accessibility label, and the white tint replaces the
         // inherited content color.
         Icon(icon, null, tint = Color.White)

   }
}
