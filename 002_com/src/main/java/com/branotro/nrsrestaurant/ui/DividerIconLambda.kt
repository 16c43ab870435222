package com.branotro.nrsrestaurant.ui

import androidx.compose.c.a.b.q
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Decorative icon tinted with Colors.secondaryIconTint; it has no accessibility description.
 */
object DividerIconLambda {

    @Composable
    operator fun invoke() {
        Icon(
            imageVector = q.a(Icons.Filled),
            contentDescription = null,
            tint = Colors.secondaryIconTint,
            )
    }
}
