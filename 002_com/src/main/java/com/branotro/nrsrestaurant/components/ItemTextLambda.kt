package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.sameUser
import org.jetbrains.compose.resources.stringResource

/**
 * Stateless composable that shows the shared sameUser string; the RowScope receiver is accepted to fit
 * the caller's slot but is never read.
 */
internal object ItemTextLambda {
    /**
     * Reads the string through currentComposer, so it is only callable during composition.
     */
    @Composable
    operator fun invoke(it: RowScope) {
        // Trailing arguments: composer, changed flags and the mask of defaulted parameters
        Text(
            stringResource(Res.string.sameUser)
        )
    }
}
