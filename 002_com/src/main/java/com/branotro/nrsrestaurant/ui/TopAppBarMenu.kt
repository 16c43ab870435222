package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.J
import androidx.compose.b.c.L
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
internal fun TopAppBarMenu(
    items: List<String>,
    itemsTotal: State<Color>,
    discountTotal: State<Color>,
    onTableSelected: (String) -> Unit,
    onOrderSelected: (String) -> Unit,
) {
    // Saved with rememberSaveable, so an open menu stays open across configuration changes such as
    // rotation.
    var menuExpanded by rememberSaveable {
        mutableStateOf(false)
    }

    Box {
        // With no items the button is disabled, and its colors fall back to the ambient content
        // color instead of the state-driven ones.
        IconButton(
            onClick = { menuExpanded = !menuExpanded },
            enabled = items.isNotEmpty(),
            colors = IconButtonDefaults.iconButtonColors(
                containerColor = if (items.isNotEmpty())
                    itemsTotal.value
                else
                    Color.k(),
                contentColor = if (items.isNotEmpty())
                    discountTotal.value
                else
                    LocalContentColor.current,
            ),
        ) {
            Text.Title()
        }

        // Dropdown menu
        DropdownMenu(
            expanded = menuExpanded,
            onDismissRequest = { menuExpanded = false },
            modifier = J.a(Modifier, L.a),
        ) {
            // Picking a table closes the menu before forwarding the choice. Picking an order
            // leaves it open.
            DropdownMenuItem.Items(
                items = items,
                onOrderSelected = onOrderSelected,
                onTableSelected = { menuExpanded = false; onTableSelected(it) }
            )
        }
    }
}
