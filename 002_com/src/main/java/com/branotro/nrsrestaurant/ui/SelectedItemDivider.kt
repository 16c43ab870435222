/*
 * Draws the indicator under the selected tab: a bar 6 dp tall with rounded corners, in the accent
 * colour, moved to the position of the tab whose index the shared state holds.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.TabPosition as bj
import androidx.compose.material3.TabRowDefaults as bk
import androidx.compose.ui.Modifier as m_2
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class SelectedItemDivider(
    private val selectedIndex: MutableState<Int>
) {
    @Composable
    operator fun invoke(tabPositions: List<bj>) {
        // The stored index must lie within tabPositions, or the list lookup throws.
        bk.SecondaryIndicator(
            with(bk) { m_2.tabIndicatorOffset(tabPositions[selectedIndex.value]) }.clip(
                RoundedCornerShape(4.dp)
            ), 6.dp, AppColors.accent
        )
    }
}
