/*
 * Renders the singleLineHint string resource on a single line, cutting off text that is too long.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.singleLineHint
import org.jetbrains.compose.resources.stringResource

/**
 * Single-line text showing the [singleLineHint] string resource, cut off with an ellipsis.
 */
internal object StyledLabelLambda : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        // maxLines = 1 limits the height to one line, and Ellipsis replaces whatever does not fit
        // with a trailing ellipsis. For example, a string wider than the available width ends in
        // an ellipsis instead of wrapping.
        Text(
            text = stringResource(Res.string.singleLineHint),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
