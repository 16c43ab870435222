package com.branotro.nrsrestaurant.ui

import androidx.compose.c.a.b.r
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Decorative filled icon; a null contentDescription makes accessibility services skip it.
 */
object RadioIconLambda {

    @Composable
    operator fun invoke() {
        // Tint comes from Colors.iconTint rather than the local content colour.
        Icon(
            imageVector = r.a(Icons.Filled),
            contentDescription = null,
            tint = Colors.iconTint,
        )
    }
}
