/*
 * Shows the title string full width and centered, same as LabelTextLambda.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.fillMaxWidth

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.titleText
import org.jetbrains.compose.resources.stringResource

import androidx.compose.runtime.Composable

internal object TextLabelLambda {
    @Composable
    public operator fun invoke() {
        // fillMaxWidth stretches the Text to its parent, so TextAlign.Center centers across that
        // width rather than inside a text-sized box.
        Text(
            text = stringResource(Res.string.titleText),
            modifier = Modifier.fillMaxWidth(),
            // Centered text alignment.
            textAlign = TextAlign.Center,
        )
    }
}
