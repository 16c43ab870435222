package com.branotro.nrsrestaurant.ui

import androidx.compose.d.br
import androidx.compose.runtime.Composable
import app.resources.ComposeResources
import app.compose.generated.resources.retailScreenLabel
import org.jetbrains.compose.resources.stringResource

internal object RetailScreenInputLambda {
    @Composable
    operator fun invoke() {
        // The label comes from string resources, so it follows the current locale; br.a is used as
        // given.
        br.a(text = stringResource(ComposeResources.StringResources.retailScreenLabel))
    }
}
