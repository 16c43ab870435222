package com.branotro.nrsrestaurant.ui

import androidx.compose.ui.unit.dp

import androidx.compose.ui.Modifier

import androidx.compose.d.bj
import androidx.compose.d.bk
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class SelectedItemDivider(
    private val selectedIndex: MutableState<Int>
) {
    @Composable
    operator fun invoke(tabPositions: List<bj>) {
        // The indicator follows the tab at selectedIndex; an index outside tabPositions throws on
        // this lookup.
        bk.a.a(
            androidx.compose.e.d.e_2.a(
                bk.a(Modifier, tabPositions[selectedIndex.getSelectedIndex()]), androidx.compose.b.h.g.a(4.dp)
            ), 6.dp, AppColors.accent
        )
    }
}
