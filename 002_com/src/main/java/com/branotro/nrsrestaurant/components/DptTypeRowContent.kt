package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.padding

import androidx.compose.ui.Modifier

import androidx.compose.d.M
import androidx.compose.d.aj
import androidx.compose.d.ay
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.DPT
import com.branotro.nrsrestaurant.data.model.type.Category
import com.branotro.nrsrestaurant.menu.ScopedDropdownMenu
import org.jetbrains.a.a.B

@Composable
fun M.DptTypeRowContent(
    selectedFlags: SnapshotStateList<Boolean>,
    typeState: MutableState<DPT>
) {
    // Throws if the stored categoryType is not the name of some Category value, so it must always
    // hold a name written from that enum.
    val typeText = B.a(Category.valueOf(readOrderItem(typeState).categoryType).label)

    // The field is read-only, so typed text is ignored
    val onValueChange = remember<(String) -> Unit> { {} }

    // Read-only field; the value changes only through the dropdown entries below.
    ay.a(
        value = typeText,
        onValueChange = onValueChange,
        modifier = Modifier.padding(1.dp).a(aj.b(), true),
        readOnly = true,
        label = { TypeFieldLabel() },
        trailingIcon = { TypeTrailingIcon(selectedFlags) },
        singleLine = true
    )

    // The flag at index 2 tells whether the type menu is open
    val expanded = selectedFlags[2]
    // Remembered without keys, so this lambda keeps the list it first captured.
    val onDismiss = remember { { selectedFlags[2] = false } }

    // The menu shows while selectedFlags[2] is true; both dismissing and picking an entry clear
    // that same flag.
    ScopedDropdownMenu(expanded, onDismiss) {
        DptTypeChipsContent(selectedFlags, typeState)
    }
}
