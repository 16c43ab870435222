package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.shared.generated.resources.Res
import app.shared.generated.resources.warning
import com.branotro.nrsrestaurant.model.PLU
import com.branotro.nrsrestaurant.core.data.model.Subcategory
import com.branotro.nrsrestaurant.platform.exposedDropdownMenu
import org.jetbrains.compose.resources.stringResource

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExposedDropdownMenuBoxScope.ProgramPluContent(
    flags: SnapshotStateList<Boolean>,
    selection: MutableState<PLU>,
    itemsByCategory: Map<Pair<String, Int>, List<Subcategory>>
) {
    // With no subcategory chosen the field shows the warning string resource instead of a blank.
    val selectedDescription = selection.value
        .subcategory
        ?.description
        ?: stringResource(Res.string.warning)
    OutlinedTextField(
        value = selectedDescription,
        onValueChange = ::ignoreText,
        modifier = Modifier
            .padding(1.dp)
            .fillMaxWidth()
            .menuAnchor(MenuAnchorType.PrimaryNotEditable),
        readOnly = true,
        label = { Text("Subcategory") },
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(flags[1]) },
        singleLine = true
    )
    // Index 1 of flags belongs to this menu, so the list must hold at least two elements.
    val open = flags[1]
    exposedDropdownMenu(
        this,
        expanded = open,
        onDismissRequest = { resetSecondFlag(flags) },
        modifier = Modifier
            .exposedDropdownSize(true)
    ) {
        // This entry is always offered, even when the department has no subcategories, so a choice
        // can be cleared.
        DropdownMenuItem(
            text = { Text("None") },
            onClick = { closeDialogAndClear(flags, selection) },
        )
        val departmentNumber = selection.value.department
        // Looks up the key whose number equals the selected department; with no match the menu
        // stops after the clear entry and lists nothing.
        val subcategories =
            itemsByCategory.keys.firstOrNull { it.second == departmentNumber }?.let { itemsByCategory[it] } ?: return@exposedDropdownMenu
        // Each click lambda is kept per subcategory so the same instance is reused across
        // recompositions while that subcategory stays equal.
        subcategories.forEach { subcategory ->
            val labelAndSelection = remember(subcategory) {
                { selectItem(subcategory, flags, selection) }
            }
            DropdownMenuItem(
                text = {
                    Text(
                        text = subcategory.description
                    )
                },
                onClick = labelAndSelection,
            )
        }
    }
}

private fun ignoreText(input: String) {
}

private fun resetSecondFlag(flags: SnapshotStateList<Boolean>) {
    flags[1] = false
}

/**
 * Clearing sets the subcategory to null, which brings back the warning text in the field.
 */
private fun closeDialogAndClear(flags: SnapshotStateList<Boolean>, selection: MutableState<PLU>) {
    selection.value = selection.value.copy(subcategory = null)
    flags[1] = false
}

/**
 * Only the subcategory is replaced; the department stays as it was, and the menu closes afterward.
 */
private fun selectItem(subcategory: Subcategory, flags: SnapshotStateList<Boolean>, selection: MutableState<PLU>) {
    selection.value = selection.value.copy(
        subcategory = subcategory
    )
    flags[1] = false
}
