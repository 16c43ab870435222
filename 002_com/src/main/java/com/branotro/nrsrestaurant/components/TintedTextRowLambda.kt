package com.branotro.nrsrestaurant.components

import androidx.compose.ui.graphics.Color

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.addComponents
import org.jetbrains.compose.resources.stringResource

/**
 * Holds a single composable lambda that needs an ak receiver, so it can only be invoked within
 * that scope.
 */
internal class TintedTextRowLambda private constructor() {

    companion object {
        /**
         * The color comes from Color.White on every composition, and the text comes from the
         * addComponents resource.
         */
        val instance: @Composable RowScope.() -> Unit = {
            Text(stringResource(Res.string.addComponents), color = Color.White)
        }
    }
}
