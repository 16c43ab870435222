/*
 * Turns the cart name and price text into a Components entry, appends it to the shared list,
 * resets both input fields to their defaults and then scrolls the list, suspending until that
 * scroll finishes.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.lazy.LazyListState as y
import androidx.compose.ui.text.input.TextFieldValue as C
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.Components
import java.math.BigDecimal
import java.math.RoundingMode

suspend fun ResetAndAddItemSuspend(items: SnapshotStateList<Components>, selectedSubcategoryId: Int, itemsListState: y, cartValue: MutableState<C>, orderValue: MutableState<C>) {
    val cartItemName = cartValue.value.text
    // Unparseable text is priced at zero; more than two decimals are rounded half up to two.
    val itemValue = (orderValue.value.text.toBigDecimalOrNull() ?: BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP)

    // The id is the selected subcategory, so repeated adds from one subcategory produce entries
    // with equal ids.
    items.add(
        Components(
            id = selectedSubcategoryId,
            description = cartItemName,
            price = itemValue
        )
    )
    // The fields are reset only after both texts were read above.
    cartValue.value = C("")
    orderValue.value = C("0.00")
    itemsListState.animateScrollToItem(items.size)
}
