/*
 * Trailing buttons of one subcategory row: edit stores the row's index in the shared selectedIndex
 * state, and delete removes the row at that index from the shared list.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.core.models.dataClasses.Subcategory

internal class SubcategoryRowContent(
    private val index: Int,
    private val subcategories: SnapshotStateList<Subcategory>,
    private val selectedIndex: MutableState<Int>
) {
    @Composable
    operator fun invoke() {

        Row {
            IconButton(
                onClick = { selectedIndex.value = index },
                content = {
                    Icon(
                        imageVector = Icons.Default.Edit,
                        contentDescription = null
                    )
                }
            )

            IconButton(
                onClick = { subcategories.removeAt(index) },
                content = {
                    Icon(
                        imageVector = Icons.Default.Delete,
                        contentDescription = null
                    )
                }
            )
        }
    }
}
