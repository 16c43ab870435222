package com.branotro.nrsrestaurant.components

import androidx.compose.ui.unit.dp

import androidx.compose.ui.Modifier

import androidx.compose.b.c.Y
import androidx.compose.b.c.an
import androidx.compose.b.c.o
import androidx.compose.d.n
import androidx.compose.e.t.f
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.branotro.nrsrestaurant.model.PriceList
import com.branotro.nrsrestaurant.data.model.entity.Product

@Composable
internal fun PriceListItemRow(
    items: List<Product>,
    lineY: o,
    enabled: Boolean,
    sourceItems: SnapshotStateList<Product>,
    prices: MutableState<SnapshotStateList<PriceList>>,
    index: Int
) {
    // The index must be valid for both items and sourceItems, because the same index picks the
    // displayed item and the entry that edits overwrite.
    val item = items[index]
    n.a(
        Y.a(
            an.a(Modifier, f.c(lineY.b() * 0.8f), 0f, 2),
            2.dp
        )
    ) {
        PriceListItemContent(
            item,
            enabled,
            index,
            sourceItems,
            prices
        )
    }
}
