/*
 * Renders the card_label string resource as a single Text with the same invoke(RowScope) signature
 * as ButtonLabelLambda.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.card_label
import org.jetbrains.compose.resources.stringResource

object CardLabelLambda {

    // Button content; the row scope is received but not used.
    @Composable
    operator fun invoke(scope: RowScope) {
        // Style and colour come from the surrounding theme, because none are passed here.
        Text(
            text = stringResource(Res.string.card_label),
        )
    }
}
