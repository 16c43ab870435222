package com.branotro.nrsrestaurant.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.getNoPluInCategory
import org.jetbrains.compose.resources.stringResource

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
        Text(
            stringResource(Res.string.getNoPluInCategory)
        )
    }
}
