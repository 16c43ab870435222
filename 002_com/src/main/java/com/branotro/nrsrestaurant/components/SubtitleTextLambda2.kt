package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.getPrinterNameString
import org.jetbrains.compose.resources.stringResource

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
        Text(
            stringResource(Res.string.getPrinterNameString)
        )
    }
}
