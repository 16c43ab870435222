/*
 * Holds one shared composable lambda that draws the filled Check vector icon, using the Material 3
 * Icon rather than the Material one.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.filled.Check

internal object AppSingletonIconTwo {
    val instance: @Composable () -> Unit = {
        Icon(imageVector = Icons.Filled.Check, contentDescription = null)
    }

}
