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
 * y desplaza la lista hasta la posición que sigue al último elemento.
 */
suspend fun AddComponentScrollEnd(
    components: SnapshotStateList<Components>,
    componentId: Int,
    listState: LazyListState,
    nameState: MutableState<TextFieldValue>,
    priceState: MutableState<TextFieldValue>
) {

    // Unparsable price text falls back to zero, and the name is taken unchanged.
    val name = nameState.value.text
    val price = priceState.value.text.toBigDecimalOrNull() ?: BigDecimal.ZERO

    // setScale(2) rounds half up for more than two decimals; "7" becomes 7.00.
    components.add(
        element = Components(
            componentId,
            name,
            price.setScale(2, RoundingMode.HALF_UP)
        )
    )

    nameState.value = TextFieldValue("")
    priceState.value = TextFieldValue("0.00")

    // This scrolls to index size, one past the new last item; with 4 items it targets index 4, so
    // any trailing content below the list comes into view.
    listState.animateScrollToItem(components.size )

}
