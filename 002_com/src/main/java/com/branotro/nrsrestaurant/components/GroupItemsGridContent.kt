/*
 * Draws one Components as a full-width clickable row with a checkbox and its description, and
 * keeps the checked state in a SnapshotStateList owned by the caller. A tap on the row toggles
 * membership from what the list currently holds. The checkbox callback instead adds or removes
 * according to the new checked value. Both paths edit the same list, and isSelected is read back
 * from it on each composition, so the row and the checkbox stay in step.
 */
package com.branotro.nrsrestaurant.components

import com.branotro.nrsrestaurant.ui.AppColors
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.model.Components

/**
 * Περιεχόμενο grid.
 * Εμφανίζει κάθε Components ως επιλέξιμη γραμμή με checkbox.
 * @param selectedGroups    SnapshotStateList επιλεγμένων Components
 */
class GroupItemsGridContent(
    private val selectedGroups: SnapshotStateList<Components>
) {

    companion object {

        /**
         * Decides by current membership using Components equality. An element that is present has
         * its first equal entry removed, and one that is absent is appended.
         */
        private class ToggleSelectionAction(
            private val state: SnapshotStateList<Components>,
            private val comp: Components
        ) : () -> Unit {
            override operator fun invoke() {
                when {
                    state.contains(comp) -> state.remove(comp)
                    else -> state.add(comp)
                }
            }
        }

        /**
         * Follows the value the Checkbox asks for: true appends comp and false removes the first
         * entry equal to comp.
         */
        private class ToggleSelectionCallback(
            private val state: SnapshotStateList<Components>,
            private val comp: Components
        ) : (Boolean) -> Unit {
            override operator fun invoke(
                enabled: Boolean
            ) {
                when {
                    enabled -> state.add(comp)
                    else -> state.remove(comp)
                }
            }
        }
    }

    @Composable
    operator fun invoke(comp: Components) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(1.dp)
                .clickable(onClick = ToggleSelectionAction(selectedGroups, comp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Reading the snapshot list inside the Row content re-composes this row whenever the
            // selection changes, whichever path changed it.
            val isSelected = selectedGroups.contains(comp)
            Checkbox(
                isSelected,
                ToggleSelectionCallback(selectedGroups, comp),
                colors = CheckboxDefaults.colors(
                    checkedColor = AppColors.checkedColor,
                    checkmarkColor = Color.White
                )
            )
            Text(comp.description)
        }
    }
}
