/*
 * Draws one segmented button per EFT item and tracks the chosen one in a shared index.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import com.branotro.nrsrestaurant.model.EFT

/**
 * A value of 0 matches no button, so none is selected. With three items, tapping the second sets
 * 2, and itemShape(1, 3) gives it the middle shape.
 */
@Composable
fun SingleChoiceSegmentedButtonRowScope.ItemSelectorContent(items: List<EFT>, selectedIndex: MutableIntState) {
    // The selected index is stored 1-based.
    items.forEachIndexed { i, item ->
        SegmentedButton(
            selected = selectedIndex.value == i + 1,
            onClick = { selectedIndex.value = i + 1 },
            shape = SegmentedButtonDefaults.itemShape(i, items.size)
        ) { CardPaymentItemContent(item) }
    }
}
