package com.branotro.nrsrestaurant.components

import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.k
import androidx.compose.d.ae
import androidx.compose.runtime.Composable

/**
 * Same as IconButtonLambda: it draws the same k.a vector with no content description.
 */
internal object IconButtonLambda2 {
    @Composable
    public operator fun invoke() {
        ae.a(
            imageVector = k.a(a_2.b_2.a),
            contentDescription = null,
        )
    }
}
