package com.branotro.nrsrestaurant.components

import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.G
import androidx.compose.d.ae
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * Icon with no receiver, differing from ButtonIconLambda2 by its image source and by leaving the
 * tint at default.
 */
internal object ImageIconLambda {
    /**
     * Takes currentComposer, so it can only run during composition.
     */
    @Composable
    operator fun invoke() {
        // Icon with no description; modifier and tint are defaulted
        ae.a(G.a(a_2.b_2.a), null, null, 0L, currentComposer, 48, 12)
    }
}
