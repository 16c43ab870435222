package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.d.br
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.getPrinterNameString
import org.jetbrains.a.a.B

/**
 * Shows the getPrinterNameString resource with default styling, identical to SubtitleTextLambda2;
 * the RowScope receiver is accepted but unused.
 */
internal object DescriptionTextLambda {
    /**
     * Must be called during composition; the string is resolved through currentComposer each time.
     */
    @Composable
    operator fun invoke(it: RowScope) {
        // Trailing arguments: composer, changed flags and the mask of defaulted parameters
        br.a(
            B.a(Res.string.getPrinterNameString, currentComposer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, currentComposer, 0, 0, 131070
        )
    }
}
