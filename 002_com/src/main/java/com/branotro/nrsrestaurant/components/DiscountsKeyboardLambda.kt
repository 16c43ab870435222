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
internal class DiscountsKeyboardLambda(private val state: MutableIntState) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // "com.branotro.nrsrestaurant.components.DiscountsKeyboard.<anonymous> (Components.kt:437)"
        val counterState = this.state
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
                            writeCounter(counterState, readCounter(counterState) - 1)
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
