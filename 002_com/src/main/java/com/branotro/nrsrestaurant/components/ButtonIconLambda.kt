package com.branotro.nrsrestaurant.components

import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.G
import androidx.compose.d.ae
import androidx.compose.runtime.Composable

/**
 * Stateless icon composable; contentDescription is null, so screen readers get no label for it.
 */
internal object ButtonIconLambda {
    @Composable
    public operator fun invoke() {
        // Draws the vector built by G.a from a_2.b_2.a, with no modifier or tint passed.
        ae.a(
            imageVector = G.a(a_2.b_2.a),
            contentDescription = null,
        )
    }
}
