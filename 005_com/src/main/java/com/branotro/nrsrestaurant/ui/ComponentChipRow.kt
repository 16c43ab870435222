/*
 * Draws one selectable row for a component: a two-state checkbox beside its one-line description,
 * indented 32 dp. While the component is in selected, the row and checkbox are disabled.
 * Otherwise, tapping the row flips the component's membership in extras through a
 * ComponentChipToggle.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.branotro.nrsrestaurant.core.models.dataClasses.Components

class ComponentChipRow(
    private val selected: SnapshotStateList<Components>,
    private val component: Components,
    private val extras: SnapshotStateList<Components>,
) {
    @Composable
    fun Content() {
        // This is read from a snapshot list, so adding the component to selected elsewhere
        // disables this row on the next recomposition.
        val isEnabled = !selected.contains(component)
        // Remembered per component, so recompositions reuse one toggle instance. It is given
        // extras, not selected, as the list it edits.
        val onToggle = remember(component) { ComponentChipToggle(extras, component) }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = isEnabled, onClick = onToggle)
                .padding(start = 32.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val isSelected = extras.contains(component)
            // Checked exactly when extras holds the component. onCheckedChange is null, which
            // makes the checkbox display-only, so the row's clickable receives the taps.
            Checkbox(
                checked = isSelected,
                onCheckedChange = null,
                enabled = !selected.contains(component),
                colors = CheckboxDefaults.colors(
                    checkedColor = AppColors.checkboxChecked,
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
