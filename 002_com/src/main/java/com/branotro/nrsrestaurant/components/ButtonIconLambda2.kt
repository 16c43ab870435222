package com.branotro.nrsrestaurant.components

import androidx.compose.ui.graphics.Color

import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.q
import androidx.compose.d.ae
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * Stateless icon content taking no arguments, so it can stand wherever a no-parameter composable
 * slot is expected.
 */
internal object ButtonIconLambda2 {
    /**
     * Must run inside composition because the icon call takes currentComposer.
     */
    @Composable
    operator fun invoke() {
        // Icon with no description and a fixed tint; only the modifier is defaulted
        ae.a(q.a(a_2.b_2.a), null, null, Color.White, currentComposer, 3120, 4)
    }
}
