package com.branotro.nrsrestaurant.settings

import androidx.compose.b.d.aE
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.core.models.dataClasses.Address
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues

/**
 * Renders one selectable address card in a lazy list.
 */
class AddressListItemContent(
    private val addresses: List<Address>,
    private val queues: Queues?,
    private val onSelect: (Address) -> Unit
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val address = addresses[index]
        // With no queues or no client, selected compares against null and is only true when the
        // address street is null too.
        val clientPrinter = queues?.client
        // Matching is by street alone, so two addresses with the same street both appear selected.
        val selected = clientPrinter?.street == address.street

        ElevatedCard(
            onClick = remember(onSelect, address) { AddressSelectAction(onSelect, address) },
            modifier = aE.a(Modifier.padding(4.dp), 0f, 1),
            content = rememberComposableLambda(
                1397195051,
                true,
                AddressRowContent(index, selected, address)
            ) as (@Composable ColumnScope.() -> Unit)
        )
    }
}
