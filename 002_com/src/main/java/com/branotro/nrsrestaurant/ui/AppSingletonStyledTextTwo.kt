/*
 * Holds one shared composable lambda that shows the cancel string resource as a full-width,
 * centred line of text.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.cancel
import org.jetbrains.compose.resources.stringResource

internal object AppSingletonStyledTextTwo {
    /**
     * fillMaxWidth stretches the Text box to the parent's width, so TextAlign.Center centres the
     * words across that width rather than within a box that only wraps them.
     */
    val instance: @Composable () -> Unit = {
        Text(text = stringResource(resource = Res.string.cancel), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
    }

}
