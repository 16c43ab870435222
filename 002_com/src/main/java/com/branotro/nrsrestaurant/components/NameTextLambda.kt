package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.d.br
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.sameUser
import org.jetbrains.a.a.B

/**
 * Shows the same sameUser string as ItemTextLambda, so changing that resource changes both; the RowScope
 * receiver is ignored.
 */
internal object NameTextLambda {
    /**
     * Only valid inside composition, since both the lookup and the text call take currentComposer.
     */
    @Composable
    operator fun invoke(it: RowScope) {
        // Trailing arguments: composer, changed flags and the mask of defaulted parameters
        br.a(
            B.a(Res.string.sameUser, currentComposer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, currentComposer, 0, 0, 131070
        )
    }
}
