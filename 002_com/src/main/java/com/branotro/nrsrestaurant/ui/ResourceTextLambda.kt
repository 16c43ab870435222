/*
 * Renders the cancel string resource as the content of a RowScope slot, such as a Material3
 * button.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.cancel
import org.jetbrains.compose.resources.stringResource

/**
 * Button label showing the [cancel] string resource.
 */
internal object ResourceTextLambda : @Composable (RowScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    override fun invoke(value: RowScope) {
        // The text is looked up during composition, so it follows the active resource environment
        // rather than being fixed when the object is created.
        Text(text = stringResource(Res.string.cancel))
    }
}
