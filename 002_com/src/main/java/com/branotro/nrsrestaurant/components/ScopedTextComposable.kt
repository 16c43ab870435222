package com.branotro.nrsrestaurant.components

import androidx.compose.b.c.ak
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.resources.Res
import app.resources.scopedText
import org.jetbrains.compose.resources.stringResource

object ScopedTextComposable {
    @Composable
    operator fun invoke(scope: ak) {
        // Shows the scopedText string; resolved through stringResource, so it follows the current
        // locale and recomposes on change.
        Text(
            text = stringResource(Res.string.scopedText)
        )
    }
}
