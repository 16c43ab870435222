package com.branotro.nrsrestaurant.components

import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.C
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Holds one shared composable lambda that shows an icon instead of text.
 */
internal class ThemeSurfaceLambda private constructor() {

    companion object {
        /**
         * Passing null as the content description means this icon has no spoken label.
         */
        val instance: @Composable () -> Unit = {
            Icon(C.a(a_2.b_2.a), null)
        }
    }
}
