/*
 * Shows one component as a checkbox beside its description, and treats it as checked when any
 * entry in the shared selected list has the same id. Ticking the box runs a remembered
 * ComponentToggleAction that edits that same list, and the next recomposition reads the new state
 * back.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow

import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import com.branotro.nrsrestaurant.ui.AppColors

@Composable
fun ComponentCheckRow(selectedComponents: SnapshotStateList<Components>, component: Components) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Matching is by id, so a selected copy with the same id but other differing fields still
        // counts as checked.
        val isChecked = selectedComponents.any { it.id == component.id }
        // Keyed on both arguments so the action is rebuilt if either changes; the action ignores
        // the boolean the checkbox passes and flips membership by id.
        val onCheckedChange = remember(component, selectedComponents) {
            ComponentToggleAction(component, selectedComponents)
        }
        Checkbox(
            checked = isChecked,
            onCheckedChange = onCheckedChange,
            colors = CheckboxDefaults.colors(
                checkedColor = AppColors.checkedColor,
                checkmarkColor = Color.White
            )
        )
        // Long descriptions are cut to two lines with an ellipsis.
        Text(
            text = component.description,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
