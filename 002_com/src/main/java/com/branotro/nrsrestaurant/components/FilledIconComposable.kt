package com.branotro.nrsrestaurant.components

import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.G
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable

object FilledIconComposable {
    @Composable
    operator fun invoke() {
        // A null contentDescription marks this icon decorative; accessibility services do not
        // announce it.
        Icon(
            imageVector = G.a(a_2.b_2.a),
            contentDescription = null
        )
    }
}
