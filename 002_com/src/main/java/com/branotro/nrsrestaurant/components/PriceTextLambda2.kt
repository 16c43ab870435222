package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.cancel
import org.jetbrains.compose.resources.stringResource

/**
 * Despite its name, this shows the cancel string rather than a price; the RowScope receiver is ignored.
 */
internal object PriceTextLambda2 {
    /**
     * Resource lookup happens on each recomposition through currentComposer; nothing here is
     * remembered between calls.
     */
    @Composable
    operator fun invoke(it: RowScope) {
        // Trailing arguments: composer, changed flags and the mask of defaulted parameters
        Text(
            stringResource(Res.string.cancel)
        )
    }
}
