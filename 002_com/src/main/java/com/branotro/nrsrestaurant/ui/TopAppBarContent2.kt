/*
 * Fills the top app bar row with sections whose visibility follows the tab stored in currentTab,
 * so changing that state animates them in or out. A search field appears on the Items, Table,
 * TakeAway and Delivery tabs, a navigation icon appears only on Table, and an overflow menu
 * appears while the platform check allows it. Menu and search buttons always follow, and
 * ScreenState decides whether they are enabled.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Search

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState
import com.branotro.nrsrestaurant.platform.isEnabled

@Composable
internal fun RowScope.TopAppBarContent(
    onMenuClick: () -> Unit,
    screenState: ScreenState,
    onSearchClick: () -> Unit,
    currentTab: MutableState<String>,
    onTabSelected: (String) -> Unit,
    searchExpanded: MutableState<Boolean>,
    searchTerm: String,
    onTableSelected: () -> Unit,
    itemsMenu: List<String>,
    itemsTotal: State<Color>,
    discountTotal: State<Color>,
    onMenuTableSelected: (String) -> Unit,
    onMenuOrderSelected: (String) -> Unit,
    backgroundColorGreen: State<Color>,
) {
    // The search field's query changes go to onTabSelected, so each edit reaches that callback.
    // The shared searchExpanded state is passed through so the field can open and close it.
    AnimatedVisibility(
        visible = currentTab.value in listOf("Items", "Table", "TakeAway", "Delivery"),
    ) {
        TopBarSearchContent(
            onQueryChange = onTabSelected,
            expanded = searchExpanded,
            query = searchTerm,
        )
    }
    AnimatedVisibility(
        visible = currentTab.value == "Table",
    ) {
        TopBarNavIconContent(onTableSelected)
    }
    // isEnabled() is called again on every recomposition, so the menu appears or hides only when
    // this composable recomposes.
    AnimatedVisibility(
        visible = isEnabled(),
    ) {
        TopAppBarMenu(
            items = itemsMenu,
            itemsTotal = itemsTotal,
            discountTotal = discountTotal,
            onTableSelected = onMenuTableSelected,
            onOrderSelected = onMenuOrderSelected,
        )
    }

    // Both buttons share this flag: only the Idle and Homepage states disable them.
    val enabled = screenState != ScreenState.Idle && screenState != ScreenState.Homepage
    // When disabled, the icon takes the current backgroundColorGreen value. Reading that State
    // here makes the button recompose when the colour changes.
    IconButton(
        onClick = onMenuClick,
        enabled = enabled,
        colors = IconButtonDefaults.iconButtonColors(
            contentColor = AppColors.actionIcon,
            disabledContentColor = backgroundColorGreen.value
        )
    ) {
        Icon(Icons.Filled.Menu, contentDescription = null)
    }
    IconButton(
        onClick = onSearchClick,
        enabled = enabled,
        colors = IconButtonDefaults.iconButtonColors(
            contentColor = AppColors.actionIcon,
            disabledContentColor = backgroundColorGreen.value
        )
    ) {
        Icon(Icons.Filled.Search, contentDescription = null)
    }
}
