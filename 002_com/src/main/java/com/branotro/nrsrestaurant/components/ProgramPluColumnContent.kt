/*
 * Renders a read-only department picker whose field shows the name of the department whose number
 * matches the current PLU selection. Each map key pairs a department name with its number.
 * Choosing one copies that number into the shared selection and closes the menu. flags[0] holds
 * the menu's open state, read by the icon and menu and cleared on dismiss or pick, so the list
 * needs at least one element.
 */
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
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.model.PLU
import com.branotro.nrsrestaurant.model.Subcategory

/**
 * Must run inside an ExposedDropdownMenuBox, because menuAnchor and ExposedDropdownMenu come from
 * that scope.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExposedDropdownMenuBoxScope.ProgramPluColumnContent(
    itemsByCategory: Map<Pair<String, Int>, List<Subcategory>>,
    flags: SnapshotStateList<Boolean>,
    selection: MutableState<PLU>
) {
    // If no key has the selected number, for example department 7 when only 1 and 2 exist, the
    // field shows an empty string.
    val departmentName = itemsByCategory.keys
        .firstOrNull { it.second == selection.value.department }
        ?.first.orEmpty()
    OutlinedTextField(
        value = departmentName,
        onValueChange = ::ignoreText,
        modifier = Modifier
            .padding(1.dp)
            .fillMaxWidth()
            .menuAnchor(MenuAnchorType.PrimaryNotEditable),
        readOnly = true,
        label = { Text("Department") },
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(flags[0]) },
        singleLine = true
    )
    val expanded = flags[0]
    ExposedDropdownMenu(
        expanded = expanded,
        onDismissRequest = { resetFirstFlag(flags) },
        modifier = Modifier
            .exposedDropdownSize(true)
    ) {
        // Only the keys are listed, in map iteration order; the subcategory lists go unused here.
        itemsByCategory.keys.forEach { department ->
            DropdownMenuItem(
                text = { Text(department.first) },
                onClick = { selectDepartment(department.second, flags, selection) },
            )
        }
    }
}

/**
 * Does nothing because the field is read-only, so the department changes only through menu clicks.
 */
private fun ignoreText(input: String) {
}

private fun resetFirstFlag(flags: SnapshotStateList<Boolean>) {
    flags[0] = false
}

private fun selectDepartment(department: Int, flags: SnapshotStateList<Boolean>, selection: MutableState<PLU>) {
    // copy keeps the PLU's other fields, and assigning the new value makes the text field above
    // recompose with the new name.
    selection.value = selection.value.copy(department = department)
    flags[0] = false
}
