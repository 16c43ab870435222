package com.branotro.nrsrestaurant.components

import androidx.compose.b.c.ak
import androidx.compose.e.g.l
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.resources.Res
import app.resources.addComponents
import org.jetbrains.compose.resources.stringResource

/**
 * Holds a single composable lambda that needs an ak receiver, so it can only be invoked within
 * that scope.
 */
internal class TintedTextRowLambda private constructor() {

    companion object {
        /**
         * The color comes from l.f() on every composition, and the text comes from the
         * addComponents resource.
         */
        val instance: @Composable ak.() -> Unit = {
            Text(stringResource(Res.string.addComponents), color = l.f())
        }
    }
}
