/*
 * Renders one PLU grid cell as a clickable card whose colour shows whether the item is selected,
 * and GridItemContent builds it for callers. The lazy grid calls invoke with a cell index, which
 * picks the item. The click is wired to a ToggleSelectionAction over the shared selectedIds list,
 * and ItemLabelContent draws the label. Because selectedIds is a snapshot list read during
 * composition, changes to it recompose the card with the matching colour.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.graphics.Color

import com.branotro.nrsrestaurant.ui.AppColors
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.model.PluWithDepartmentName

class PluGridItemContent(
    private val items: List<PluWithDepartmentName>,
    private val selectedIds: SnapshotStateList<Int>,
): @Composable (LazyGridItemScope, Int) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge4 {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index must be within items. An index out of range throws instead of drawing an empty
        // cell.
        val item = items[index]
        // Keyed on both the list and the item, so the handler is recreated only when either
        // changes, not on every recomposition.
        val onClick = remember(selectedIds, item){ ToggleSelectionAction( selectedIds, item) }
        Card(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth()
                .height(60.dp)
                .padding(2.dp),
            colors = CardDefaults.cardColors(
                containerColor = if(selectedIds.contains(item.id)) AppColors.selectedColor else LocalContentColor.current,
                contentColor = Color.White,
            ),
            content = ItemLabelContent(item),
        )
    }
}

/**
 * 001 components.GridItemContent is the same card over the settings' MenuItem entries; this PLU
 * form keeps the name for its callers and builds [PluGridItemContent].
 */
fun GridItemContent(items: List<PluWithDepartmentName>, selectedIds: SnapshotStateList<Int>): PluGridItemContent =
    PluGridItemContent(items, selectedIds)
