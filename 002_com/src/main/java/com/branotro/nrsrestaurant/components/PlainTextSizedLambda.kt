/*
 * Provides one shared composable lambda that shows the stringVat string resource as unstyled Text.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.stringVat
import org.jetbrains.compose.resources.stringResource

internal class PlainTextSizedLambda private constructor() {

    companion object {
        /**
         * No modifier, size or color is set, so the Text uses the default style and content color
         * of wherever it is composed.
         */
        val instance: @Composable () -> Unit = {
            Text(stringResource(Res.string.stringVat))
        }
    }
}
