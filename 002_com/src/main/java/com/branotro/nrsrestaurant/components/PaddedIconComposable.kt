package com.branotro.nrsrestaurant.components

import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.m
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable

object PaddedIconComposable {
    @Composable
    operator fun invoke() {
        // Same image and tint as SpacedIconComposable; null contentDescription leaves it silent
        // for screen readers.
        Icon(
            imageVector = m.a(a_2.b_2.a),
            contentDescription = null,
            tint = Colors.Primary
        )
    }
}
