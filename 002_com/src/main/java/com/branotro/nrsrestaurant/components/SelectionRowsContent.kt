/*
 * Renders a lazy-grid cell that acts as a group selection header: a bold, centered title of up to
 * two lines with a checkbox pinned to the right edge. The checkbox shows the `selected`
 * constructor value, while toggling it edits the shared `selectedIds` snapshot list, adding or
 * removing the ids of every item in `items` at once. The caller must supply a fresh `selected` for
 * the box to change.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.Alignment

import androidx.compose.ui.text.style.TextAlign

import androidx.compose.ui.text.font.FontWeight

import androidx.compose.ui.graphics.Color

import com.branotro.nrsrestaurant.ui.AppColors
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.model.PluWithDepartmentName

class SelectionRowsContent(
    private val title: String,
    private val selected: Boolean,
    private val selectedIds: SnapshotStateList<Int>,
    private val items: List<PluWithDepartmentName>,
) : @Composable (LazyGridItemScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    /**
     * The grid item scope is not used; the cell places its parts with its own Box alignment.
     */
    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        Box(
            modifier = Modifier.fillMaxWidth()
                .padding(8.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                text = title,
                modifier = Modifier.align(Alignment.Center),
                fontSize = MaterialTheme.typography.titleSmall.fontSize,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                maxLines = 2,
            )
            Checkbox(
                checked = selected,
                colors = CheckboxDefaults.colors(
                    checkedColor = AppColors.checkedColor,
                    checkmarkColor = Color.White,
                ),
                modifier = Modifier.align(Alignment.CenterEnd),
                onCheckedChange = remember(selectedIds, items) { { updateSelection(selectedIds, items, it) } },
            )
        }
    }

    companion object {
        /**
         * For example, with selectedIds [1] and item ids [1, 2, 2], selecting adds only 2, giving
         * [1, 2]; clearing removes every occurrence of 1 and 2.
         */
        private fun updateSelection(selectedIds: SnapshotStateList<Int>, items: List<PluWithDepartmentName>, select: Boolean) {
            // addAll does not skip ids already present, so only ids not yet in the list are
            // added when selecting a partly selected group.
            if (select) selectedIds.addAll(items.map { it.id }.distinct().filterNot { it in selectedIds })
            else selectedIds.removeAll(items.map { it.id })
        }
    }
}
