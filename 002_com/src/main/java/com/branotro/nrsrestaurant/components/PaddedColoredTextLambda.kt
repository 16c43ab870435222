/*
 * Provides one shared composable lambda that shows the selectDeliveryUserResource string resource
 * centered across the full width.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.text.style.TextAlign

import androidx.compose.foundation.layout.fillMaxWidth

import androidx.compose.ui.Modifier

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.selectDeliveryUserResource
import org.jetbrains.compose.resources.stringResource

internal class PaddedColoredTextLambda private constructor() {

    companion object {
        /**
         * TextAlign.Center only shows when the Text is wider than its content, which fillMaxWidth
         * ensures by taking the parent's full width.
         */
        val instance: @Composable () -> Unit = {
            Text(
                stringResource(Res.string.selectDeliveryUserResource),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        }
    }
}
