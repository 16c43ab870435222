/*
 * Renders a table category row and wires its two buttons to actions that change shared state. The
 * edit action writes the category into editedCategory. The remove action mutates the shared
 * categories and tables snapshot lists in place, so composables reading them recompose. Each
 * action is remembered against the values it captures, so a new instance is built only when those
 * change.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.core.models.dataClasses.TableCategory
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables

/**
 * One row of the table-category list of the table settings dialog (TableSettingsDialog,
 * Settings.kt:1124): "<position>. <name>", an edit button and a delete button.
 */
internal class TableCategoryItemContent(
    private val index: Int,
    private val category: TableCategory,
    private val categories: SnapshotStateList<TableCategory>,
    private val tables: SnapshotStateList<Tables>,
    private val editedCategory: MutableState<TableCategory>,
) : @Composable (ColumnScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    override fun invoke(scope: ColumnScope) {
        val rowModifier: Modifier = Modifier.fillMaxWidth()
        Row(rowModifier, Arrangement.SpaceBetween, Alignment.CenterVertically) {
            // Numbered label: "<position>. <category name>"
            val label = String.format("${index + 1}. %s", category.name)
            // With index 0 and name Patio the label reads "1. Patio". The weight lets the label
            // take the width left over by the two buttons.
            Text(label, Modifier.weight(1.0f).padding(start = 8.dp))
            // Rebuilt only when category changes, so IconButton receives the same instance across
            // recompositions.
            val onEdit = remember(category) { EditTableCategoryAction(category, editedCategory) }
            IconButton(onEdit) { Icon(Icons.Default.Edit, contentDescription = null) }
            // Keyed on all three captured values, so the action is rebuilt whenever a different
            // list or category is passed in.
            val onRemove = remember(categories, category, tables) { RemoveTableCategoryAction(categories, category, tables) }
            IconButton(onRemove) { Icon(Icons.Default.Delete, contentDescription = null) }
        }
    }
}

internal class EditTableCategoryAction(
    private val category: TableCategory,
    private val editedCategory: MutableState<TableCategory>,
) : () -> Unit {
    override fun invoke() {
        // Composables reading editedCategory recompose with this category.
        editedCategory.value = category
    }
}

/** Removes the category and drops its id from every table. */
internal class RemoveTableCategoryAction(
    private val categories: SnapshotStateList<TableCategory>,
    private val category: TableCategory,
    private val tables: SnapshotStateList<Tables>,
) : () -> Unit {
    override fun invoke() {
        // remove drops only the first element equal to category; if none matches, the list is left
        // unchanged.
        categories.remove(category)
        val size = tables.size
        // size is read once; the loop only replaces elements and never adds or removes any, so
        // every index stays valid.
        for (i in 0 until size) {
            val table = tables[i]
            // Each table is replaced by a copy rather than mutated, so the snapshot list records
            // the change. For example, categories [3, 5] minus id 5 leaves [3]. A table without
            // the id is still reassigned, with an equal collection.
            tables[i] = table.copy(categories = table.categories - category.id)
        }
    }
}
