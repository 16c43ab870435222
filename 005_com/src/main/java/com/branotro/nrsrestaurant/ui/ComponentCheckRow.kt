/*
 * Draws one selectable row for a component: a tri-state checkbox beside its one-line description,
 * indented 32 dp. The row is disabled while the component is in selected. Otherwise, tapping
 * anywhere on it flips the component's membership in extras through a ComponentCheckToggle. Both
 * lists are snapshot state, so each toggle recomposes the row.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.branotro.nrsrestaurant.core.models.dataClasses.Components

class ComponentCheckRow(
    private val selected: SnapshotStateList<Components>,
    private val component: Components,
    private val extras: SnapshotStateList<Components>,
) {
    @Composable
    fun Content() {
        val isEnabled = !selected.contains(component)
        // The toggle is keyed only on component, so the same toggle object is kept across
        // recompositions while the component stays equal. It writes to extras, which it receives
        // as its own selected list.
        val onToggle = remember(component) { ComponentCheckToggle(extras, component) }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = isEnabled, onClick = onToggle)
                .padding(start = 32.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Shows Indeterminate when extras holds the component and Off otherwise, never On.
            // onClick is null, so taps are handled by the row's clickable rather than by the
            // checkbox.
            TriStateCheckbox(
                state = if (extras.contains(component)) ToggleableState.Indeterminate else ToggleableState.Off,
                onClick = null,
                enabled = isEnabled,
                colors = CheckboxDefaults.colors(
                    checkedColor = AppColors.triStateChecked,
                    checkmarkColor = Color.White,
                ),
            )
            Text(
                text = component.description,
                fontSize = MaterialTheme.typography.bodyLarge.fontSize,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
