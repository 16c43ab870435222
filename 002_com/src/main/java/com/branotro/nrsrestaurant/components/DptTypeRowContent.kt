/*
 * Draws the type picker of a DPT inside an exposed dropdown box: a read-only field showing the
 * current Category's label, and a menu listing every Category. The trailing arrow and the menu's
 * visibility both follow selectedFlags[2]. Dismissing the menu clears that flag. A pick in
 * DptTypeChipsContent also clears the flag and updates typeState, which recomposes the field with
 * the new label.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.unit.dp

import androidx.compose.foundation.layout.padding

import androidx.compose.ui.Modifier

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
import com.branotro.nrsrestaurant.model.DPT
import com.branotro.nrsrestaurant.core.models.dataClasses.Category
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.categoryTypeLabel
import org.jetbrains.compose.resources.stringResource

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.DptTypeRowContent(
    selectedFlags: SnapshotStateList<Boolean>,
    typeState: MutableState<DPT>
) {
    // Category.valueOf throws IllegalArgumentException unless categoryType is exactly a constant's
    // name, so typeState must hold a valid name before this first composes.
    val typeText = stringResource(Category.valueOf(typeState.value.categoryType).label)

    // The field is read-only, so typed text is ignored
    val onValueChange = remember<(String) -> Unit> { {} }

    OutlinedTextField(
        value = typeText,
        onValueChange = onValueChange,
        modifier = Modifier.padding(1.dp).menuAnchor(MenuAnchorType.PrimaryNotEditable, true),
        readOnly = true,
        label = { Text(stringResource(Res.string.categoryTypeLabel)) },
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(selectedFlags[2]) },
        singleLine = true
    )

    // The flag at index 2 tells whether the type menu is open
    val expanded = selectedFlags[2]
    val onDismiss = remember { { selectedFlags[2] = false } }

    ExposedDropdownMenu(expanded, onDismiss) {
        DptTypeChipsContent(selectedFlags, typeState)
    }
}
