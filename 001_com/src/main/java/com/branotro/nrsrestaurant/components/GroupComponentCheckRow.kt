/*
 * Draws a checkbox row for one component, matching it by equality rather than by id. The checked
 * state comes from whether the shared list contains an equal component. A remembered
 * ComponentCheckedChange flips that membership on each tap, and the list then drives the box on
 * recomposition.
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
fun GroupComponentCheckRow(selectedComponents: SnapshotStateList<Components>, component: Components) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Equality is used, so an entry with the same id but other differing fields shows as
        // unchecked here.
        val isChecked = selectedComponents.contains(component)
        // Remembered per list and component pair so the same callback instance survives
        // recompositions.
        val onCheckedChange = remember(selectedComponents, component) {
            ComponentCheckedChange(
                selectedComponents,
                component
            )
        }
        Checkbox(
            checked = isChecked,
            onCheckedChange = onCheckedChange,
            colors = CheckboxDefaults.colors(
                checkedColor = AppColors.checkedColor,
                checkmarkColor = Color.White
            ),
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
