package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.sameUser
import org.jetbrains.compose.resources.stringResource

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
        Text(
            stringResource(Res.string.sameUser)
        )
    }
}
