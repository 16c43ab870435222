/*
 * Renders the button_label string resource, which ButtonLabelLambda also uses, so editing that
 * string changes both labels; styling comes from the theme.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.button_label
import org.jetbrains.compose.resources.stringResource

object SubtitleLabelLambda {

    // Button content; the row scope is received but not used.
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(text = stringResource(Res.string.button_label))
    }
}
