package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.padding

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

import androidx.compose.a.l
import androidx.compose.b.i.v
import androidx.compose.d.ad
import androidx.compose.d.ay
import androidx.compose.e.e.A
import androidx.compose.e.e.D
import androidx.compose.e.s.c.p
import androidx.compose.e.s.c.s
import androidx.compose.e.t.f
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
    // While collapsed, only a toggle button is shown; tapping it sets expanded to true and nothing
    // below runs.
    if (!visible) {
        ad.a(
            onClick = { expanded.value = true },
        ) {
            Text(
                text = "▼",
            )
        }
        return
    }

    // Remembered so the same instance survives recomposition and the launched effect keeps acting
    // on it.
    val sheetState = remember { A() }
    // End padding, focus target and size animation for the search field
    val contentModifier = l.a(D.a(Modifier.padding(end = f(8.0f)), sheetState))

    ay.a(
        value = title,
        onValueChange = { onSelect(it) },
        modifier = contentModifier,
        placeholder = { Text(text = "Search") },
        leadingIcon = { DropdownSheetContent(expanded = expanded) },
        trailingIcon = if (title.isNotBlank()) {
            { DropdownItems(onItemPicked = onSelect) }
        } else {
            null
        },
        keyboardOptions = v(keyboardType = s.c(), imeAction = p.j()),
        singleLine = true,
        maxLines = 1,
    )

    // Runs once when the search field appears
    LaunchedEffect(Unit) {
        DropdownDialogEffect(sheetState)
    }
}
