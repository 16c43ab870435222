package com.branotro.nrsrestaurant.components

import androidx.compose.b.c.ak
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.resources.Res
import app.resources.headingText
import org.jetbrains.compose.resources.stringResource

object ScopedHeadingComposable {
    @Composable
    operator fun invoke(scope: ak) {
        // Shows the headingText string; resolved through stringResource, so it follows the current
        // locale.
        Text(
            text = stringResource(Res.string.headingText)
        )
    }
}
