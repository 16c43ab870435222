/*
 * Provides one shared RowScope composable lambda showing the cancel string resource as Text.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.cancel
import org.jetbrains.compose.resources.stringResource

internal class PlainTextRowLambda private constructor() {

    companion object {
        /**
         * It is typed with a RowScope receiver to fit row content slots, though the body uses no
         * RowScope members.
         */
        val instance: @Composable RowScope.() -> Unit = {
            Text(stringResource(Res.string.cancel))
        }
    }
}
