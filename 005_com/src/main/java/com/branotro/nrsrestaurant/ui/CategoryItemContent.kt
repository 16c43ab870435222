/*
 * Draws one numbered category row with an edit button and a delete button; invoke takes the row
 * index and looks the category up in categories. The edit button hands the category to
 * CategorySelectAction, which writes it into selected. The delete button runs CategoryDeleteAction
 * on selectedCategories and tables, not on categories, so the row only disappears once categories
 * reflects that change.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.branotro.nrsrestaurant.core.models.dataClasses.TableCategory
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables

class CategoryItemContent(
    private val categories: List<TableCategory>,
    private val selectedCategories: SnapshotStateList<TableCategory>,
    private val tables: SnapshotStateList<Tables>,
    private val selected: MutableState<TableCategory>,
) {
    @Composable
    operator fun invoke(index: Int) {
        // The index must lie inside categories or the lookup throws; the same index numbers the
        // label.
        val category = categories[index]
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Numbering is one-based, so index 0 with name BAR reads "1. BAR"; the label takes 0.8
            // of the width and each button 0.1.
            Text(
                text = "${index + 1}. ${category.name}",
                modifier = Modifier.weight(0.8f),
            )
            // Fresh action objects are built on every recomposition; they only capture the
            // category and the shared state they write to.
            IconButton(
                onClick = CategorySelectAction(category, selected),
                modifier = Modifier.weight(0.1f),
                content = CategoryButtonContents.select,
            )
            IconButton(
                onClick = CategoryDeleteAction(selectedCategories, category, tables),
                modifier = Modifier.weight(0.1f),
                content = CategoryButtonContents.delete,
            )
        }
    }
}

/** The icons of the two buttons of a category row: pick it for editing, delete it. */
internal object CategoryButtonContents {
    /**
     * Both icons pass a null contentDescription, so the buttons carry no spoken label.
     */
    val select: @Composable () -> Unit = { Icon(Icons.Default.Edit, contentDescription = null) }
    val delete: @Composable () -> Unit = { Icon(Icons.Default.Delete, contentDescription = null) }
}
