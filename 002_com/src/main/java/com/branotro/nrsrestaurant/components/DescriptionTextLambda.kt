package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.getPrinterNameString
import org.jetbrains.compose.resources.stringResource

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
        Text(
            stringResource(Res.string.getPrinterNameString)
        )
    }
}
