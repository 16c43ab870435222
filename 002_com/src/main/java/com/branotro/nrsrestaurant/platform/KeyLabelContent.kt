/*
 * Renders the label of one input pane as a single line cut off with an ellipsis. Mode 1 picks the
 * second pane's string resource, and any other value, including 0, picks the first;
 * AnimatedKeyboardRows passes the field index as the mode.
 */
package com.branotro.nrsrestaurant.platform

import androidx.compose.material3.Text
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.firstPaneLabel
import nrsrestaurant.composeapp.generated.resources.secondPaneLabel
import org.jetbrains.compose.resources.stringResource

// Content composable for the label slot, shown on a single line
internal class KeyLabelContent(
    private val mode: Int
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        Text(
            text = stringResource(
                when (mode) {
                    1 -> Res.string.secondPaneLabel
                    else -> Res.string.firstPaneLabel
                }
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
