/*
 * Draws one lazy-grid row for the table at index, with a checkbox and a label showing whether that
 * table holds the given category. A tap on the row or on the checkbox adds or removes that
 * category id, and the result is written into the shared selection list.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.model.TableCategory
import com.branotro.nrsrestaurant.model.Tables
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.tableLabel
import org.jetbrains.compose.resources.stringResource

@Composable
fun androidx.compose.foundation.lazy.grid.LazyGridItemScope.CategoryItemRow(
	index: Int,
	tables: List<Tables>,
	category: TableCategory,
	selectionState: SnapshotStateList<Tables>
) {
  // Membership is read from tables, not from selectionState, and index must be valid in both
  // lists.
  val hasTable = tables[index].categories.contains(category.id)
  fun toggleTableCategory() {
    // Removes the id if present, otherwise adds it; e.g. categories [1, 3] with category id 3
    // become [1].
    val categories = if (hasTable) tables[index].categories - category.id
    else tables[index].categories + category.id
    // Replaces the element with a copy instead of mutating it, so the SnapshotStateList records
    // the change and recomposes readers.
    selectionState[index] = selectionState[index].copy(categories = categories)
  }
  // Because the whole row is clickable, tapping the text toggles the same way the checkbox does.
  androidx.compose.foundation.layout.Row(modifier = Modifier
    .fillMaxWidth()
    .padding(1.dp)
    .clickable { toggleTableCategory() },
    verticalAlignment = Alignment.CenterVertically) {
    androidx.compose.material3.Checkbox(
      checked = hasTable,
      onCheckedChange = { toggleTableCategory() },
      colors = CheckboxDefaults.colors(checkedColor = AppColors.accent, checkmarkColor = Color.White)
    )
    // A blank description falls back to the tableLabel resource, formatted with the table id.
    androidx.compose.material3.Text(
    	text = tables[index].description.ifBlank { stringResource(
      	resource = Res.string.tableLabel, tables[index].id
    	) }
    )
  }
}
