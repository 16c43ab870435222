/*
 * Renders either a collapsed dropdown button or a single-line search field, depending on visible.
 * While hidden, tapping the button sets expanded to true and returns early, so nothing below it
 * runs. While shown, every edit goes straight to onSelect and the field shows only title, so the
 * caller must feed the new text back. A remembered FocusRequester is attached to the field and
 * handed to DialogDismissEffect once the field enters composition.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.padding

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.text.KeyboardOptions as v
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction as p
import androidx.compose.ui.text.input.KeyboardType as s
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun TopBarDropdownContent(
    visible: Boolean,
    expanded: MutableState<Boolean>,
    title: String,
    onSelect: (String) -> Unit,
) {
    if (!visible) {
        IconButton(
            onClick = { expanded.value = true },
        ) {
            Text(
                text = "▼",
            )
        }
        // Returning here keeps the remember and LaunchedEffect below out of the hidden branch.
        return
    }

    val sheetState = remember { FocusRequester() }
    // End padding, focus target and size animation for the search field
    val contentModifier = Modifier.padding(end = 8.0f.dp).focusRequester(sheetState).animateContentSize()

    OutlinedTextField(
        value = title,
        onValueChange = { onSelect(it) },
        modifier = contentModifier,
        placeholder = { Text(text = "Search") },
        leadingIcon = { SearchSheetCollapse(isExpanded = expanded)() },
        trailingIcon = if (title.isNotBlank()) {
            { SearchClearButton(onQueryChange = onSelect)() }
        } else {
            null
        },
        keyboardOptions = v(keyboardType = s.Text, imeAction = p.Done),
        singleLine = true,
        maxLines = 1,
    )

    // Runs once when the search field appears
    LaunchedEffect(Unit) {
        DialogDismissEffect(sheetState)
    }
}
