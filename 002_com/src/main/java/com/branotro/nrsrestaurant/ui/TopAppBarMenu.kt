/*
 * An overflow button opens a dropdown that lists the given strings through TopBarItemList. The
 * open flag lives in rememberSaveable state, so it survives configuration changes. The same
 * MutableState is handed to the list, so the list can close the menu after a pick. An empty list
 * disables the button and falls back to a transparent container and the ambient content colour.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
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
    // A Boolean is saved automatically by rememberSaveable, so no custom Saver is needed.
    val menuState = rememberSaveable {
        mutableStateOf(false)
    }
    // This delegate reads and writes the same state object that is passed to TopBarItemList below.
    var menuExpanded by menuState

    Box {
        // Each click toggles the menu. With items present, the container takes itemsTotal's colour
        // and the icon takes discountTotal's colour. Both are read from State, so colour changes
        // recompose the button.
        IconButton(
            onClick = { menuExpanded = !menuExpanded },
            enabled = items.isNotEmpty(),
            colors = IconButtonDefaults.iconButtonColors(
                containerColor = if (items.isNotEmpty())
                    itemsTotal.value
                else
                    Color.Transparent,
                contentColor = if (items.isNotEmpty())
                    discountTotal.value
                else
                    LocalContentColor.current,
            ),
        ) {
            Icon(Icons.Filled.MoreVert, contentDescription = null)
        }

        // Dropdown menu
        DropdownMenu(
            expanded = menuExpanded,
            onDismissRequest = { menuExpanded = false },
            modifier = Modifier.width(IntrinsicSize.Min),
        ) {
            // onOrderSelected goes in as onValueChanged and onTableSelected goes in as
            // onItemPicked, so swapping these arguments would route picks to the wrong caller
            // callback.
            TopBarItemList(
                items = items,
                onValueChanged = onOrderSelected,
                onItemPicked = onTableSelected, expanded = menuState
            )
        }
    }
}
