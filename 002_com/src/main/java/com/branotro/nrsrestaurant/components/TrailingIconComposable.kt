package com.branotro.nrsrestaurant.components

import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.m
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable

object TrailingIconComposable {
    @Composable
    operator fun invoke() {
        // Tinted with Colors.Primary; contentDescription is null, so screen readers skip this
        // icon.
        Icon(
            imageVector = m.a(a_2.b_2.a),
            contentDescription = null,
            tint = Colors.Primary
        )
    }
}
