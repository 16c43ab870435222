/*
 * Shows the singleLineText string resource, kept to a single line.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.singleLineText
import org.jetbrains.compose.resources.stringResource

object StyledTextComposable {
    @Composable
    operator fun invoke() {
        // With maxLines = 1 and Ellipsis overflow, text wider than the available width is cut
        // short and ends in an ellipsis instead of wrapping onto a second line.
        Text(
            text = stringResource(Res.string.singleLineText),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
