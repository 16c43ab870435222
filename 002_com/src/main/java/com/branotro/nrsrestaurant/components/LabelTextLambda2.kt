package com.branotro.nrsrestaurant.components

import androidx.compose.d.br
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.getNoPluInCategory
import org.jetbrains.a.a.B

/**
 * Label content with no receiver, showing the getNoPluInCategory string with every other text
 * setting left at default.
 */
internal object LabelTextLambda2 {
    /**
     * The string lookup and text call share currentComposer, so this only runs while composing.
     */
    @Composable
    operator fun invoke() {
        // Trailing arguments: composer, changed flags and the mask of defaulted parameters
        br.a(
            B.a(Res.string.getNoPluInCategory, currentComposer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, currentComposer, 0, 0, 131070
        )
    }
}
