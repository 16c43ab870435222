/*
 * Renders one component card in a lazy list and hands its content to ComponentsDialogContent. It
 * passes the component, its position in selectedItems, whether it is being edited, and row-local
 * name, price and focus state that is kept across recompositions. The row is editable only while
 * selectedId holds this component's id.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue

import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import com.branotro.nrsrestaurant.core.models.dataClasses.GroupWithComponents

@Composable
fun LazyItemScope.ComponentItemContent(
    items: List<Components>,
    selectedItems: SnapshotStateList<Components>,
    selectedId: MutableState<Int?>,
    showDialog: MutableState<Boolean>,
    selectedGroup: MutableState<GroupWithComponents?>,
    index: Int
) {
    val legendItem = items[index]
    val itemId = legendItem.id
    // The position is found by equality in selectedItems and may differ from index in items; a
    // component missing from selectedItems gives -1, and the row then draws nothing.
    val itemIndex = selectedItems.indexOf(legendItem)
    if (itemIndex == -1) return

    val icon = remember { FocusRequester() }
    val selected: Boolean = itemId == selectedId.value

    // The edit fields of this row: filled from the component when its edit button is pressed,
    // read back when it is saved.
    val nameState = remember { mutableStateOf(TextFieldValue()) }
    val priceState = remember { mutableStateOf(TextFieldValue()) }

    ElevatedCard(
        modifier = Modifier.animateItem()
    ) {
        // ComponentsDialogContent returns a function that is called at once with the card's column
        // scope as its receiver.
        ComponentsDialogContent(
            isEditable = selected,
            index = itemIndex,
            component = legendItem,
            scrollState = icon,
            components = selectedItems,
            nameState = nameState,
            selectedState = selectedId,
            priceState = priceState
        )(this)
    }
}
