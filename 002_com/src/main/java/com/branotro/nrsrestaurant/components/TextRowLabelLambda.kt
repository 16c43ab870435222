/*
 * Provides one shared RowScope composable lambda showing the sameUser string resource as Text.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.sameUser
import org.jetbrains.compose.resources.stringResource

internal class TextRowLabelLambda private constructor() {

    companion object {
        /**
         * stringResource reads the string during composition, so the shown text follows the
         * current locale's resources.
         */
        val instance: @Composable RowScope.() -> Unit = {
            Text(stringResource(Res.string.sameUser))
        }
    }
}
