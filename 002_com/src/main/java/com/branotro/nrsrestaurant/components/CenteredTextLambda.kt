/*
 * Provides one shared composable lambda that shows the enterCategoryDescription string resource as
 * unstyled Text.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.enterCategoryDescription
import org.jetbrains.compose.resources.stringResource

internal class CenteredTextLambda private constructor() {

    companion object {
        /**
         * Built once when the companion loads, while stringResource resolves the text again at
         * each composition.
         */
        val instance: @Composable () -> Unit = {
            Text(stringResource(Res.string.enterCategoryDescription))
        }
    }
}
