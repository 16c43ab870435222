/*
 * Draws the overflow icon button placed in a card's end actions. Pressing it hands the card's item
 * to the view model's select through DptSelectAction, while AppColors.iconTint colours the icon.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.viewmodel.GroupsViewModel

/**
 * Icon button shown inside an item card
 * @param viewModel GroupsViewModel
 * @param item DPT
 */
@Composable
fun DptButtonContent(viewModel: GroupsViewModel, item: DPT) {
    // Keyed on both viewModel and item, so the same action instance survives recomposition and a
    // new one is built only when either key changes.
    val onSelect = remember(viewModel, item) { DptSelectAction(viewModel, item) }
    IconButton(
        onSelect,
        colors = IconButtonDefaults.iconButtonColors(contentColor = AppColors.iconTint),
        content = { Icon(Icons.Default.MoreVert, contentDescription = null) }
    )
}
