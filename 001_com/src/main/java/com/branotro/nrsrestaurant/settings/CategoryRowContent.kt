/*
 * Draws the inside of one grid button: a full-width row with a checkbox, checked when the category
 * is assigned, and a label naming the table. Changing the checkbox computes the table's new
 * category ids and writes an updated copy into the shared snapshot list, which recomposes the
 * grid.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.branotro.nrsrestaurant.core.models.dataClasses.TableCategory
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.ui.AppColors
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.table_number
import org.jetbrains.compose.resources.stringResource

internal class CategoryRowContent(
    private val remove: Boolean,
    private val table: Tables,
    private val category: TableCategory,
    private val tableList: SnapshotStateList<Tables>,
    private val index: Int
) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Checkbox(
                checked = remove,
                onCheckedChange = {
                    val newIds = if (remove) {
                        // Ids come from the table captured at construction: for example,
                        // categories [1, 3] with id 3 gives [1], and an unassigned id 2 gives [1,
                        // 3, 2].
                        table.categories - category.id
                    } else {
                        table.categories + category.id
                    }
                    tableList[index] = tableList[index].copy(categories = newIds)
                },
                colors = CheckboxDefaults.colors(
                    checkedColor = AppColors.accent,
                    checkmarkColor = Color.Red
                )
            )
            Text(
                text = table.description.ifBlank {
                    // A blank or whitespace-only description falls back to the table_number string
                    // formatted with the table id.
                    stringResource(Res.string.table_number, table.id)
                }
            )
        }
    }
}
