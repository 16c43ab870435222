/*
 * Provides one shared composable lambda showing the emptyDescription resource as one
 * marquee-scrolled line.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.basicMarquee

import androidx.compose.ui.Modifier

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.emptyDescription
import org.jetbrains.compose.resources.stringResource

internal class IconTextModifierLambda private constructor() {

    companion object {
        /**
         * maxLines = 1 keeps the text on one line, so basicMarquee scrolls it horizontally when it
         * is wider than the available space instead of wrapping.
         */
        val instance: @Composable () -> Unit = {
            // Modifier built with all of its default arguments (mask 63)
            Text(stringResource(Res.string.emptyDescription), Modifier.basicMarquee(), maxLines = 1)
        }
    }
}
