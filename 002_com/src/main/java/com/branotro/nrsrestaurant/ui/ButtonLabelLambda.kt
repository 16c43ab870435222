/*
 * Renders the button_label string resource as a single Text with no styling of its own.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.button_label
import org.jetbrains.compose.resources.stringResource

object ButtonLabelLambda {

    // Button content; the row scope is received but not used.
    @Composable
    operator fun invoke(scope: RowScope) {
        // No font, size or colour is set, so the Text takes the theme's current text style and the
        // local content colour.
        Text(
            text = stringResource(Res.string.button_label),
        )
    }
}
