package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.fillMaxWidth

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.titleText
import org.jetbrains.compose.resources.stringResource

import androidx.compose.runtime.Composable

/**
 * Same output as TextLabelLambda: the title text, with the an.a modifier from Modifier and centered
 * alignment.
 */
internal object LabelTextLambda {
    @Composable
    public operator fun invoke() {
        // If the title styling changes here, TextLabelLambda has to be changed to match.
        Text(
            text = stringResource(Res.string.titleText),
            modifier = Modifier.fillMaxWidth(),
            // Centered text alignment.
            textAlign = TextAlign.Center,
        )
    }
}
