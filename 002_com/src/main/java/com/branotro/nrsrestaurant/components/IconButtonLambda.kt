package com.branotro.nrsrestaurant.components

import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.k
import androidx.compose.d.ae
import androidx.compose.runtime.Composable

/**
 * Icon composable drawing k.a(a_2.b_2.a) with contentDescription set to null, so it has no spoken
 * label.
 */
internal object IconButtonLambda {
    @Composable
    public operator fun invoke() {
        ae.a(
            imageVector = k.a(a_2.b_2.a),
            contentDescription = null,
        )
    }
}
