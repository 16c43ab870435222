/*
 * Provides one shared composable lambda that shows the plusString resource centered across the
 * full width of its parent.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.text.style.TextAlign

import androidx.compose.foundation.layout.fillMaxWidth

import androidx.compose.ui.Modifier

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.plusString
import org.jetbrains.compose.resources.stringResource

internal class PaddedLabelLambda private constructor() {

    companion object {
        /**
         * Without fillMaxWidth the Text would shrink to its content, and TextAlign.Center would
         * have no visible effect.
         */
        val instance: @Composable () -> Unit = {
            Text(
                stringResource(Res.string.plusString),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        }
    }
}
