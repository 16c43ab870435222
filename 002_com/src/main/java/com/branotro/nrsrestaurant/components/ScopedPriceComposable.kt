package com.branotro.nrsrestaurant.components

import androidx.compose.b.c.ak
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.resources.Res
import app.resources.scopedText
import org.jetbrains.compose.resources.stringResource

object ScopedPriceComposable {
    @Composable
    operator fun invoke(scope: ak) {
        // Shows scopedText, the same resource ScopedTextComposable uses, so editing it changes
        // both.
        Text(
            text = stringResource(Res.string.scopedText)
        )
    }
}
