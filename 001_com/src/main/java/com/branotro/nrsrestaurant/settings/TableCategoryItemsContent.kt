/*
 * Supplies the content for one lazy-list item of table categories. It casts the item at the index
 * to TableCategory and shows a TableCategoryItemContent row inside a Card. The row object is
 * remembered per index and category. It shares the same categories, tables and editedCategory
 * state with every other row.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.core.models.dataClasses.TableCategory
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables

class TableCategoryItemsContent(
    private val items: List<*>,
    private val categories: SnapshotStateList<TableCategory>,
    private val tables: SnapshotStateList<Tables>,
    private val editedCategory: MutableState<TableCategory>,
) : @Composable (LazyItemScope, Int) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge4 {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Throws if the element is not a TableCategory.
        val category = items[index] as TableCategory
        // The row content is remembered, so state inside it follows this item across
        // recompositions.
        val content = remember(index, category) {
            TableCategoryItemContent(index, category, categories, tables, editedCategory)
        }
        Card(content = { content(this) })
    }
}
