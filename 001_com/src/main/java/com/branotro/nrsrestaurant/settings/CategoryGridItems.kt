/*
 * Renders one lazy grid cell: the grid index picks a table from items, whether the category id is
 * in that table's categories decides the assigned state, and a row-weighted button shows the
 * checkbox row and toggles that assignment in the shared snapshot list when clicked.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import com.branotro.nrsrestaurant.core.models.dataClasses.TableCategory
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables

class CategoryGridItems(
    private val items: List<Tables>,
    private val category: TableCategory,
    private val tableList: SnapshotStateList<Tables>,
    private val rowScope: RowScope
) {
    @Composable
    operator fun invoke(itemScope: LazyGridItemScope, index: Int) {
        // The same index later addresses tableList, so items and tableList must hold the same
        // table at each position.
        val tableIndex = index
        val table = items[tableIndex]
        val isAssigned = category.id in table.categories
        Button(
            onClick = remember(isAssigned, table, category, tableList, tableIndex) {
                ToggleCategoryAction(isAssigned, table, category, tableList, tableIndex)
            },
            modifier = with(rowScope) { Modifier.weight(1f) }
        ) {
            CategoryRowContent(isAssigned, table, category, tableList, tableIndex)()
        }
    }
}
