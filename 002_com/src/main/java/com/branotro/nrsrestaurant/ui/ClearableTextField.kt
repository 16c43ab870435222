/*
 * Renders a clear button that empties the view model's search query and that focus movement skips,
 * while it can still be clicked.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton as ad
import androidx.compose.ui.focus.FocusProperties as s
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.Modifier as m_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel

@Composable
fun ClearableTextField(viewModel: OrderViewModel) {
    // Keyed on viewModel, so a replaced view model gets a new callback rather than the old one's.
    val onClear = remember(viewModel) { { viewModel.setSearchQuery("") } }
    val onFocus = remember { { s: s -> collapseMenu(s) } }
    val modifier = m_2.focusProperties(onFocus)

    ad(onClear, modifier = modifier, content = { Icon(Icons.Default.Clear, null) })
}

/**
 * Only sets canFocus to false, which keeps focus traversal from landing on the button.
 */
private fun collapseMenu(s: s) {
    s.canFocus = false
}
