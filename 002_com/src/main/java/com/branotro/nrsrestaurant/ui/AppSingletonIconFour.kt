/*
 * Holds one shared composable lambda that draws the filled Info vector icon from the Material icon
 * set, with no content description.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material.icons.filled.Info

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable

internal object AppSingletonIconFour {
    val instance: @Composable () -> Unit = {
        Icon(imageVector = Icons.Filled.Info, contentDescription = null)
    }

}
