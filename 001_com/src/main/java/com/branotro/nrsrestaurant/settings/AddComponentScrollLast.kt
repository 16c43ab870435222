package com.branotro.nrsrestaurant.settings

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.branotro.nrsrestaurant.core.models.dataClasses.Components

import java.math.BigDecimal
import java.math.RoundingMode

import kotlin.text.toBigDecimalOrNull

/**
 * Agrega un componente con el nombre y precio capturados, limpia los campos
 * y desplaza la lista hasta el último elemento.
 */
suspend fun AddComponentScrollLast(
    components: SnapshotStateList<Components>,
    componentId: Int,
    listState: LazyListState,
    nameState: MutableState<TextFieldValue>,
    priceState: MutableState<TextFieldValue>
) {

    // The name is stored as typed; any blank or length check happens before this function is
    // called.
    val name = nameState.value.text
    // Unparsable or empty price text is stored as zero instead of failing.
    val price = priceState.value.text.toBigDecimalOrNull() ?: BigDecimal.ZERO

    // setScale(2) rounds half up when the price has more than two decimal places; "12.5" becomes
    // 12.50.
    components.add(
        element = Components(
            componentId,
            name,
            price.setScale(2, RoundingMode.HALF_UP)
        )
    )

    // The fields are reset only after the add, so the values read above are not lost.
    nameState.value = TextFieldValue("")
    priceState.value = TextFieldValue("0.00")

    // Called after the add, so size - 1 is the index of the new component; with 3 items before, it
    // scrolls to index 3.
    listState.animateScrollToItem(components.size - 1 )

}
