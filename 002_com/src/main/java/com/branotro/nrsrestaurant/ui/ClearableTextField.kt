package com.branotro.nrsrestaurant.ui

import androidx.compose.d.ad
import androidx.compose.e.e.s
import androidx.compose.e.e.v
import androidx.compose.e.m_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel

@Composable
fun ClearableTextField(viewModel: OrderViewModel) {
    // Clearing sets the search query to an empty string; the lambda is rebuilt only when the view
    // model changes.
    val onClear = remember(viewModel) { { viewModel.setSearchQuery("") } }
    val onFocus = remember { { s: s -> collapseMenu(s) } }
    val modifier = v.a(m_2, onFocus)

    ad.a(onClear, modifier = modifier, content = RetailScreenComposables.clearIconContent())
}

/**
 * Called with each focus change and always passes false to s.a, whatever the focus is.
 */
private fun collapseMenu(s: s) {
    s.a(false)
}
