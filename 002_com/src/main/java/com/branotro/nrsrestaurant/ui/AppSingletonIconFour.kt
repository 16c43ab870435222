package com.branotro.nrsrestaurant.ui

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.c.a.b.H

/**
 * Shared icon content from a filled vector; contentDescription is null, so accessibility services
 * skip it.
 */
internal object AppSingletonIconFour {
    val instance: @Composable () -> Unit = {
        Icon(imageVector = H.a(Icons.Filled), contentDescription = null)
    }

}
