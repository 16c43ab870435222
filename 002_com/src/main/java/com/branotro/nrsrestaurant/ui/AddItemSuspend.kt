package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.y
import androidx.compose.e.s.c.C
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.Components
import java.math.BigDecimal

suspend fun AddItemSuspend(items: SnapshotStateList<Components>, orderValueInt: Int, itemsListState: y, cartValue: MutableState<C>, orderValue: MutableState<C>) {
    val cartItemName = getCartValue(cartValue).b()
    // A blank or non-numeric price becomes zero; setScale(2) throws if the value has more than two
    // decimal places, e.g. "1.005".
    val itemValue = (getOrderValue(orderValue).b().toBigDecimalOrNull() ?: BigDecimal.ZERO).setScale(2)

    items.add(
        Components(
            orderedCategory = orderValueInt,
            componentName = cartItemName,
            itemPrice = itemValue
        )
    )
    // Inputs are cleared only after the item is added, so the next entry starts from an empty name
    // and "0.00".
    setCartValue(cartValue, C(""))
    setOrderValue(orderValue, C("0.00"))
    // Passes items.size, one past the last index, so the list moves to its end after the add.
    itemsListState.b(items.size)
}
