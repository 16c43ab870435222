package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.d.br
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.getPrinterNameString
import org.jetbrains.a.a.B

/**
 * Same output as DescriptionTextLambda, so editing the getPrinterNameString resource affects both
 * slots; the RowScope receiver is unused.
 */
internal object SubtitleTextLambda2 {
    /**
     * Resource lookup and text rendering both go through currentComposer, so composition is
     * required.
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
