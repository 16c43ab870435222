/*
 * Draws one card per group in a lazy list. IndexedItemLambda is the item content: from the scope
 * and index it takes the group, keeps that group's expanded flag and hands the rest to
 * GroupCardContent, which draws the card body. The selection, the per-group id lists, the edit
 * target and the components are snapshot state owned by the caller, and clicks change them in
 * place so every reader recomposes. componentGroupsState is read at the same position as the group
 * in list, so the two must stay in the same order.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope as c_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.Components
import com.branotro.nrsrestaurant.model.GroupComponent
import com.branotro.nrsrestaurant.model.GroupWithComponents

/**
 * Acts as the content lambda for a lazy list item, taking the LazyItemScope and the item index.
 * The index must be inside list, or list[index] throws.
 */
class IndexedItemLambda(
    private val list: List<GroupComponent>,
    private val selectedSubcategory: SnapshotStateList<GroupComponent>,
    private val componentItems: List<GroupWithComponents>,
    private val componentGroupsState: SnapshotStateList<SnapshotStateList<Int>>,
    private val componentsState: MutableState<GroupComponent>,
    private val items: SnapshotStateList<Components>
) : @Composable (c_2, Int) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge4 {


    @Composable
    override fun invoke(itemScope: c_2, index: Int) {
        val item = list[index]

        // Remembered flag, recreated whenever the item changes.
        // The stored expanded flag is reused only while the item is unchanged; a new item starts
        // collapsed.
        // Stores the new flag so later recompositions of the same item keep the open or closed
        // state.
        val isExpanded: MutableState<Boolean> = remember(item) { mutableStateOf(false) }

        // The 330.dp upper bound gives the inner LazyColumn of an opened card a bounded height, so
        // long component lists scroll inside the card. animateContentSize animates the change when
        // the card opens or closes.
        Card(
            Modifier.fillMaxWidth().heightIn(0.dp, 330.dp).padding(4.dp).animateContentSize(),
        ) {
            // Builds the body object and calls it at once with the Card's ColumnScope as its
            // receiver scope.
            GroupCardContent(
                selectedSubcategory,
                index,
                isExpanded,
                item,
                componentItems,
                componentGroupsState,
                componentsState,
                items,
            )(this)
        }
    }
}

/**
 * The inside of one group card: a check that puts the group in the selection, its name (a click
 * opens or closes the card) and an edit button; opened, every component with a check that links it
 * to the group (the ids kept in componentGroupsState at the group's position).
 */
class GroupCardContent(
    private val selectedSubcategory: SnapshotStateList<GroupComponent>,
    private val index: Int,
    private val isExpanded: MutableState<Boolean>,
    private val item: GroupComponent,
    private val componentItems: List<GroupWithComponents>,
    private val componentGroupsState: SnapshotStateList<SnapshotStateList<Int>>,
    private val componentsState: MutableState<GroupComponent>,
    private val items: SnapshotStateList<Components>,
) : @Composable (ColumnScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Checked means the group is in the selection, compared by equality. The box adds the
            // group only while it is absent, so this path never adds duplicates.
            Checkbox(
                checked = selectedSubcategory.contains(item),
                onCheckedChange = { checked ->
                    if (checked) selectedSubcategory.add(item) else selectedSubcategory.remove(item)
                }
            )
            // The name takes the remaining width, and a click on it flips the same flag as the
            // expand button.
            Text(item.name, Modifier.weight(1f).clickable { isExpanded.value = !isExpanded.value })
            // The group's saved components count is shown next to its name.
            val saved = componentItems.firstOrNull { it.group.id == item.id }?.list?.size ?: 0
            // The count comes from the live id list at this position when one exists, otherwise
            // from the saved group. The total after the slash is the size of items. Example: 3
            // live ids and 7 components show "3/7". With no list at the index and 2 saved
            // components it shows "2/7".
            Text("${componentGroupsState.getOrNull(index)?.size ?: saved}/${items.size}")
            // Only marks this group as the one to edit in componentsState. Whatever reads that
            // state reacts to it.
            IconButton(onClick = { componentsState.value = item }) {
                Icon(Icons.Filled.Edit, contentDescription = null)
            }
            IconButton(onClick = { isExpanded.value = !isExpanded.value }) {
                Icon(if (isExpanded.value) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore, contentDescription = null)
            }
        }
        if (isExpanded.value) {
            // ids is the mutable id list for this group. It is null when componentGroupsState has
            // no entry at index.
            val ids = componentGroupsState.getOrNull(index)
            LazyColumn(Modifier.fillMaxWidth()) {
                // Rows are produced by position over the current components, so adding or removing
                // items changes the row count on recomposition.
                items(items.size) { position ->
                    val component = items[position]
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        // Without an id list the box is shown unchecked and disabled. Otherwise it
                        // adds the id only when it is absent, and remove(Int) on the list of Int
                        // removes that id by value, not by position.
                        Checkbox(
                            checked = ids?.contains(component.id) == true,
                            enabled = ids != null,
                            onCheckedChange = { checked ->
                                if (checked) ids?.add(component.id) else ids?.remove(component.id)
                            }
                        )
                        Text(component.description, Modifier.weight(1f))
                        // toPlainString prints the scaled price without an exponent, for example
                        // 12.50.
                        Text(component.price.toPlainString())
                    }
                }
            }
        }
    }
}
