package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.lazy.LazyListState as y
import androidx.compose.ui.text.input.TextFieldValue as C
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.Components
import java.math.BigDecimal
import java.math.RoundingMode

suspend fun AddItemSuspend(items: SnapshotStateList<Components>, orderValueInt: Int, itemsListState: y, cartValue: MutableState<C>, orderValue: MutableState<C>) {
    val cartItemName = cartValue.value.text
    // A blank or non-numeric price becomes zero; a value with more than two decimal places is
    // rounded half up to two, e.g. "1.005" becomes 1.01.
    val itemValue = (orderValue.value.text.toBigDecimalOrNull() ?: BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP)

    items.add(
        Components(
            id = orderValueInt,
            description = cartItemName,
            price = itemValue
        )
    )
    // Inputs are cleared only after the item is added, so the next entry starts from an empty name
    // and "0.00".
    cartValue.value = C("")
    orderValue.value = C("0.00")
    // Passes items.size, one past the last index, so the list moves to its end after the add.
    itemsListState.animateScrollToItem(items.size)
}
