/*
 * Draws one grid cell per PluWithDepartmentName entry as a tappable card, where each tap toggles
 * the entry in a shared SnapshotStateList. The selection drives the card's container color.
 * GroupTitleText draws the card's text.
 */
package com.branotro.nrsrestaurant.components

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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartmentName
import com.branotro.nrsrestaurant.ui.AppColors

class GroupGridItem(
    private val groups: List<PluWithDepartmentName>,
    private val selectedGroups: SnapshotStateList<PluWithDepartmentName>
) : @Composable (LazyGridItemScope, Int) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge4 {
    @Composable
    override operator fun invoke(p1: LazyGridItemScope, p2: Int) {
        val item = groups[p2]
        val onClick = remember(selectedGroups, item) {
            GroupItemClickHandler(selectedGroups = selectedGroups, group = item)
        }
        // Example: for an entry in the list the card uses AppColors.selectedColor. A second tap
        // removes the entry, and the next recomposition falls back to the current
        // LocalContentColor as the container color.
        val containerColor = if (selectedGroups.contains(item)) {
            AppColors.selectedColor
        } else {
            LocalContentColor.current
        }
        // The height is fixed at 60dp and the padding sits inside it. The content lambda builds a
        // new GroupTitleText and runs it in the card's ColumnScope.
        Card(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().height(60.dp).padding(2.dp),
            colors = CardDefaults.cardColors(containerColor = containerColor, contentColor = Color.White),
            content = { GroupTitleText(item)(this) },
        )
    }
}

/** Adds the entry to the selection, or removes it when it is already selected. */
internal class GroupItemClickHandler(
    private val selectedGroups: SnapshotStateList<PluWithDepartmentName>,
    private val group: PluWithDepartmentName,
) : () -> Unit {
    override fun invoke() {
        // contains and remove match by equals, and remove drops only the first equal entry.
        if (selectedGroups.contains(group)) selectedGroups.remove(group) else selectedGroups.add(group)
    }
}
