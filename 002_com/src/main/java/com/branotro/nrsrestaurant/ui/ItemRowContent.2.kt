package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.branotro.nrsrestaurant.model.TableCategory
import com.branotro.nrsrestaurant.model.Tables

class ItemRowContent(
    private val selectedItems: List<TableCategory>,
    private val selectedItemsList: SnapshotStateList<TableCategory>,
    private val rows: SnapshotStateList<Tables>,
    private val selectedItemState: MutableState<TableCategory>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // The index must be valid for the plain list, not the state list.
        val item = selectedItems[index]
        // Keyed on the item alone, so the same action is reused while the item stays equal.
        val onSelected = remember(item) {
            SelectItemAction(item, selectedItemState)
        }
        // A new removal action is built when the list, item or rows change.
        val onRemoved = remember(selectedItemsList, item, rows) {
            RemoveItemAction(selectedItemsList, item, rows)
        }
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.e(),
            verticalAlignment = Alignment.k()
        ) {
            // Numbering is one-based, so index 0 shows as "1. name". The weights 0.8, 0.1 and 0.1
            // add to 1, so the text takes four fifths of the row.
            Text(
                "${index + 1}. %s".format(item.name),
                Modifier.weight(0.8f)
            )
            // Select and remove get equal widths.
            IconButton(onSelected, Modifier.weight(0.1f), content = ComposableLambdas.lambda20)
            IconButton(onRemoved, Modifier.weight(0.1f), content = ComposableLambdas.lambda21)
        }
    }


}
