/*
 * Provides one shared composable lambda that draws the filled Save material icon.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Save

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal class ThemeSurfaceLambda private constructor() {

    companion object {
        /**
         * Passing null as contentDescription marks the icon as decorative, so accessibility
         * services skip it.
         */
        val instance: @Composable () -> Unit = {
            Icon(Icons.Filled.Save, null)
        }
    }
}
