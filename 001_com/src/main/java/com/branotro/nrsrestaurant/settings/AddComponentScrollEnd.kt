package com.branotro.nrsrestaurant.settings

import androidx.compose.b.e.A
import androidx.compose.d.x.b.D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.branotro.nrsrestaurant.core.models.dataClasses.Components

import java.math.BigDecimal

import kotlin.text.toBigDecimalOrNull

/**
 * Agrega un componente con el nombre y precio capturados, limpia los campos
 * y desplaza la lista hasta la posición que sigue al último elemento.
 */
suspend fun AddComponentScrollEnd(
    components: SnapshotStateList<Components>,
    componentId: Int,
    listState: A,
    nameState: MutableState<D>,
    priceState: MutableState<D>
) {

    // Unparsable price text falls back to zero, and the name is taken unchanged.
    val name = nameState.value.b()
    val price = priceState.value.b().toBigDecimalOrNull() ?: BigDecimal.ZERO

    // setScale(2) without rounding throws for more than two decimals; "7" becomes 7.00.
    components.add(
        element = Components(
            componentId,
            name,
            price.setScale(2)
        )
    )

    nameState.value = D( "" )
    priceState.value = D( "0.00" )

    // This scrolls to index size, one past the new last item; with 4 items it targets index 4, so
    // any trailing content below the list comes into view.
    listState.b( components.size )

}
