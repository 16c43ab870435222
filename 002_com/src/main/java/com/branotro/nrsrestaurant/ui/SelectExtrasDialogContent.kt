/*
 * Builds the scrollable body of the extras dialog for one order item as a LazyColumn. Its sections
 * come in a fixed order: single-choice extra groups, an extras header and checkbox rows, required
 * recipe groups, a recipe header and rows, and a final input item. The caller owns the selection
 * maps and lists, and the row classes here only read or change them. One FocusRequester is shared
 * between the effect that runs ScrollAndHideSheet and the last input item.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import com.branotro.nrsrestaurant.model.Components
import androidx.compose.material3.Text
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.extras
import nrsrestaurant.composeapp.generated.resources.recipe
import org.jetbrains.compose.resources.stringResource
import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.components.scrollbar
import java.math.BigDecimal

class SelectExtrasDialogContent(private val scrollToEnd: Boolean, private val orderItem: OrderItem, private val total: BigDecimal, private val state: MutableState<TextFieldValue>, private val selectedExtras: SnapshotStateMap<String, Components?>, private val selectedExtrasList: SnapshotStateList<Components>, private val selectedItems: SnapshotStateMap<String, Components?>, private val selectedItemsList: SnapshotStateList<Components>) {
    @Composable
    operator fun invoke() {
        val listState = rememberLazyListState()
        // remember keeps the same FocusRequester across recompositions, so the effect and the
        // input item keep pointing at one instance.
        val stage = remember { FocusRequester() }

        // The Unit key makes this effect run once when the dialog enters composition. A later
        // change to scrollToEnd does not restart it.
        LaunchedEffect(Unit) {
            ScrollAndHideSheet(scrollToEnd, listState, stage)
        }

        LazyColumn(modifier = Modifier.fillMaxWidth().scrollbar(listState), state = listState) {
            buildSections(orderItem, selectedExtras, total, selectedExtrasList, selectedItems, selectedItemsList, state, stage, this)
        }
    }

    private fun buildSections(orderItem: OrderItem, selectedExtras: SnapshotStateMap<String, Components?>, total: BigDecimal, selectedExtrasList: SnapshotStateList<Components>, selectedItems: SnapshotStateMap<String, Components?>, selectedItemsList: SnapshotStateList<Components>, state: MutableState<TextFieldValue>, stage: FocusRequester, scope: LazyListScope) {
        // Groups with an empty list are dropped, so no empty group row is shown. The index passed
        // to each row counts only the groups that remain.
        val menuGroup = orderItem.unit.singleChoiceExtras.filter { it.list.isNotEmpty() }
        // The contentType lambda returns null for every item, so these rows are not told apart by
        // type.
        scope.items(menuGroup.size, contentType = { _ -> null }) { index ->
            GroupComponentsItem(menuGroup, selectedExtras, total)(this, index)
        }

        // The extras header appears only when there is at least one extra to list below it.
        if (orderItem.unit.extras.isNotEmpty()) {
            scope.item(content = { Text(stringResource(Res.string.extras)) })
        }

        // Extras are not filtered, so row index i is extras[i]. An empty list adds no rows.
        val components = orderItem.unit.extras
        scope.items(components.size, contentType = { _ -> null }) { index ->
            ExtrasItemContent(components, selectedExtrasList)(this, index)
        }

        // Required recipe groups are filtered the same way as the extra groups. With three groups
        // where one is empty, two rows are added with indices 0 and 1.
        val allChoices = orderItem.unit.requiredRecipe.filter { it.list.isNotEmpty() }
        scope.items(allChoices.size, contentType = { _ -> null }) { index ->
            GroupComponentsContent(allChoices, selectedItems)(this, index)
        }

        // The recipe header is shown only when recipe rows follow it.
        if (orderItem.unit.recipe.isNotEmpty()) {
            scope.item(content = { Text(stringResource(Res.string.recipe)) })
        }

        val components2 = orderItem.unit.recipe
        scope.items(components2.size, contentType = { _ -> null }) { index ->
            MenuItemRowContent(components2, selectedItemsList)(this, index)
        }

        // This item is added after every row, so it sits at the end of the list.
        scope.item {
            ExtrasDialogContent(state, stage)(this)
        }
    }
}
