/*
 * Fills the type dropdown with one item per Category constant, each labelled from that constant's
 * string resource. Choosing an item clears selectedFlags[2], which DptTypeRowContent reads as the
 * menu's open state, and writes the constant into the DPT held in typeState.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.material3.Text

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.DPT
import com.branotro.nrsrestaurant.core.models.dataClasses.Category
import org.jetbrains.compose.resources.stringResource

@Composable
fun DptTypeChipsContent(
    selectedFlags: SnapshotStateList<Boolean>,
    typeState: MutableState<DPT>
) {
    Category.values().forEach { type ->
        val label: @Composable () -> Unit = {
            Text(text = stringResource(type.label))
        }
        // Picking a type closes the menu and stores the type's name on the item
        val onClick = remember(type.ordinal) {
            {
                selectedFlags[2] = false
                // Storing the enum name, not the label, lets DptTypeRowContent turn it back into a
                // Category with valueOf; copy keeps the DPT's other fields.
                typeState.value = typeState.value.copy(categoryType = type.name)
            }
        }
        DropdownMenuItem(text = label, onClick = onClick)
    }
}
