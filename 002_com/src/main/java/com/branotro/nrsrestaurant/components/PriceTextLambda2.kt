package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.d.br
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.cancel
import org.jetbrains.a.a.B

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
        br.a(
            B.a(Res.string.cancel, currentComposer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, currentComposer, 0, 0, 131070
        )
    }
}
