package com.branotro.nrsrestaurant.components

import androidx.compose.b.c.ak
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.resources.Res
import app.resources.scopedLabel
import org.jetbrains.compose.resources.stringResource

object ScopedLabelComposable {
    @Composable
    operator fun invoke(scope: ak) {
        // Shows the scopedLabel string; resolved through stringResource, so it follows the current
        // locale.
        Text(
            text = stringResource(Res.string.scopedLabel)
        )
    }
}
