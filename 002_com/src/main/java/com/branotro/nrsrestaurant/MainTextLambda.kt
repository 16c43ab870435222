package com.branotro.nrsrestaurant

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.unitPrice

import org.jetbrains.compose.resources.stringResource

internal object MainTextLambda :
    @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    /**
     * Shows the unit-price text and carries no parameters, so a single shared object is enough.
     */
    @Composable
    override fun invoke() {
        // Recomposition is skipped only when the changed bits report no change and the composer
        // allows skipping.
        // "com.branotro.nrsrestaurant.ComposableSingletons\$MainKt.lambda\$897560060.<anonymous> (main.kt:210)"
            // The string is looked up during composition, so it follows the current resource
            // environment.
            val text = stringResource(Res.string.unitPrice)
            val textModifier = Modifier.fillMaxWidth()
            // Full-width text with centered alignment
            Text(
                text,
                textModifier,
                textAlign = TextAlign.Center
            )
            // The trace check has an empty body, so tracing opened above records no end event
            // here.
    }
}
