package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.y
import androidx.compose.e.s.c.C
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.Components
import java.math.BigDecimal

suspend fun ResetAndAddItemSuspend(items: SnapshotStateList<Components>, selectedSubcategoryId: Int, itemsListState: y, cartValue: MutableState<C>, orderValue: MutableState<C>) {
    val cartItemName = getCartValue(cartValue).b()
    // Unparseable text is priced at zero; more than two decimals makes setScale(2) throw rather
    // than round.
    val itemValue = (getOrderValue(orderValue).b().toBigDecimalOrNull() ?: BigDecimal.ZERO).setScale(2)

    items.add(
        Components(
            orderedCategory = selectedSubcategoryId,
            componentName = cartItemName,
            itemPrice = itemValue
        )
    )
    // Resetting comes after the add, so the captured name and price are already stored in the new
    // item.
    setCartValue(cartValue, C(""))
    setOrderValue(orderValue, C("0.00"))
    itemsListState.b(items.size)
}
