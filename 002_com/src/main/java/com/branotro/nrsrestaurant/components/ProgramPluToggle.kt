/*
 * Draws a centered row with a star toggle button bound to a caller-owned boolean state, followed
 * by a label and a fixed spacer. The toggle reads checked on each composition and writes new
 * values back through setToggleState, so the passed MutableState is the single source of truth and
 * any write to it recomposes the row.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.Arrangement

import androidx.compose.ui.unit.dp

import androidx.compose.ui.Alignment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.IconToggleButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.branotro.nrsrestaurant.ui.AppColors
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.programPluToggleLabel
import org.jetbrains.compose.resources.stringResource

internal class ProgramPluToggle(
    private val checked: MutableState<Boolean>
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {

    private fun setToggleState(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    @Composable
    override fun invoke() {
            val rowModifier = Modifier.fillMaxWidth()
            val state = checked

            // Row layout node
            Row(rowModifier, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {

            // Reading value inside the row subscribes it to the state, so a change made elsewhere
            // also updates the button.
            val isChecked = state.value
            // Keyed on the state object, so the callback survives recompositions and is rebuilt
            // only if a different MutableState is passed in.
            val onCheckedChange = remember(state) {
                { value: Boolean -> setToggleState(state, value) }
            }
            // The accent color applies only to the checked state; unchecked uses the default
            // content color.
            val colors = IconButtonDefaults.iconToggleButtonColors(checkedContentColor = AppColors.accent)
            IconToggleButton(
                isChecked, onCheckedChange, colors = colors,
                content = { Icon(Icons.Filled.Star, contentDescription = null) }
            )
            val label = stringResource(Res.string.programPluToggleLabel)
            // The weighted label takes all width left after the button and the spacer.
            Text(
                label, Modifier.weight(1.0F).fillMaxWidth(),
                textAlign = TextAlign.Center
            )
            // This fixed 40 dp spacer sits at the right edge, after the weighted label.
            Spacer(Modifier.width(40.dp))
            }
    }
}
