/*
 * Provides one shared composable lambda that shows the selectDeliveryUserResource resource as
 * centered Text spanning its parent's width.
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

internal class PaddedTextLambda private constructor() {

    companion object {
        /**
         * fillMaxWidth is needed for TextAlign.Center to show, since a content-sized Text has no
         * spare space to center within.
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
