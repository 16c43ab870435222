package com.branotro.nrsrestaurant.ui

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.c.a.b.k

/**
 * Shared icon content from a filled vector; contentDescription is null, so accessibility services
 * skip it.
 */
internal object AppSingletonIconTwo {
    val instance: @Composable () -> Unit = {
        Icon(imageVector = k.a(Icons.Filled), contentDescription = null)
    }

}
