package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.text.font.FontWeight
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.discountsKeyboardTitle
import org.jetbrains.compose.resources.stringResource

private fun readCounter(state: MutableIntState): Int = state.intValue

private fun writeCounter(state: MutableIntState, value: Int) {
    state.intValue = value
}

/**
 * The percentage chooser of the discounts keyboard: its title and the value between a minus and a
 * plus button; the value never drops below 1. Neither button takes the focus.
 */
internal class DiscountsKeyboardLambda(private val state: MutableIntState) : @Composable (RowScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    override fun invoke(scope: RowScope) {
        // Column: title above a row with the decrement button, the counter and the increment button
        // Bits 0x11 equal to 16 mean the parent reports no changed inputs; together with a
        // skipping composer the whole body can be skipped.
        // "com.branotro.nrsrestaurant.components.DiscountsKeyboard.<anonymous> (Components.kt:437)"
        val counterState = this.state
        // The counter never goes below 1
        // The lambda is remembered once, so it keeps the state captured on first composition;
        // a new state passed later is not seen by this handler.
        // Focusability is turned off so the decrement and increment buttons do not take
        // focus when pressed.
        // Both focus lambdas use the same group key; they remain separate slots because they
        // sit at different positions in the group.
        // Both buttons get weight 1 in the row, so they split the width left over after the
        // counter text equally.
        // remembered one, avoiding redundant writes on recomposition.
        // Each startReusableNode here is balanced by one of the two endNode calls at the end;
        // the row node closes first, then the column.
        // A composer whose applier is not an Applier cannot host layout nodes, so composition
        // fails before any node is created.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                stringResource(Res.string.discountsKeyboardTitle),
                fontSize = MaterialTheme.typography.bodyLarge.fontSize,
                fontWeight = FontWeight.ExtraBold
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val disableFocus: (FocusProperties) -> Unit = remember { { properties -> properties.canFocus = false } }
                val onDecrement: () -> Unit = remember {
                    {
                        if (readCounter(counterState) > 1) {
                            // The counter only moves down while it is above 1, so a counter at 1 stays
                            // at 1; at 0 or below it cannot be decremented at all.
                            writeCounter(counterState, readCounter(counterState) - 1)
                        // Closes the column node.
                        // Closes the row node.
                        // Increment has no upper bound; past Int.MAX_VALUE the value wraps to a negative
                        // number, after which decrement no longer acts.
                        // The text is read from the state during composition, so a change to the counter
                        // recomposes this scope and shows the new value.
                        }
                    }
                }
                IconButton(onDecrement, Modifier.weight(1.0f).focusProperties(disableFocus)) {
                    Icon(Icons.Filled.Remove, null)
                }
                Text(
                    readCounter(counterState).toString(),
                    fontSize = MaterialTheme.typography.bodyLarge.fontSize,
                    fontWeight = FontWeight.ExtraBold
                )
                val onIncrement: () -> Unit = remember { { writeCounter(counterState, readCounter(counterState) + 1) } }
                IconButton(onIncrement, Modifier.weight(1.0f).focusProperties(disableFocus)) {
                    Icon(Icons.Filled.Add, null)
                }
            }
        }
    }
}
