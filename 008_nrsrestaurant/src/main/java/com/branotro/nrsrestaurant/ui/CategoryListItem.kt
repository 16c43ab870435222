package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.branotro.nrsrestaurant.core.models.dataClasses.TableCategory
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables

/**
 * Renders one row of the category list: the numbered name, a select button and a remove button.
 */
class CategoryListItem(
    private val categories: List<TableCategory>,
    private val categoryState: SnapshotStateList<TableCategory>,
    private val tablesState: SnapshotStateList<Tables>,
    private val selected: MutableState<TableCategory>
) : @Composable (LazyItemScope, Int) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge4 {
    // The itemsIndexed content of the category list (LazyDsl.kt:214).
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // Bits 1-2 hold the stability of the item scope; when the caller left them unset, compare
        // and record 4 for changed or 2 for unchanged.
        // Bits 5-6 do the same for the index: 32 changed, 16 unchanged.
        // 0x93 masks both parameter slots plus the force bit; 146 means both unchanged with no
        // force, so the whole row may be skipped.
        // Rebuild the select handler only when the category changed or the call site forces
        // it, so the same lambda instance survives recompositions.
        // Closes the row node opened by startReusableNode; must stay paired with it or the
        // slot table is corrupted.
        // Throws if index is outside the categories list, so the list given here must be the
        // one the lazy list was sized from.
        val category = categories[index]
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Index is shown one-based, so the first category reads "1. name".
            val label = String.format("${index + 1}. %s", category.name)
            Text(label, Modifier.weight(0.8f))

            // Rebuild the select handler only when the category changed, so the same lambda
            // instance survives recompositions.
            val onSelect = remember(category) { CategorySelectAction(category, selected) }
            IconButton(onClick = onSelect, modifier = Modifier.weight(0.1f)) {
                Icon(Icons.Filled.Edit, contentDescription = "editCategory")
            }

            // The remove handler captures both state lists too, so a new list instance also
            // invalidates the remembered action.
            val onRemove = remember(categoryState, category, tablesState) {
                CategoryRemoveAction(categoryState, category, tablesState)
            }
            IconButton(onClick = onRemove, modifier = Modifier.weight(0.1f)) {
                Icon(Icons.Filled.Delete, contentDescription = "deleteCategory")
            }
        }
    }
}
