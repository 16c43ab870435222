/*
 * Wraps one price row in a card whose minimum width follows the surrounding BoxWithConstraints,
 * and passes the editable list on to the content.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.unit.dp

import androidx.compose.ui.Modifier

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.branotro.nrsrestaurant.model.PriceList
import com.branotro.nrsrestaurant.model.PriceMap

@Composable
internal fun PriceListItemRow(
    items: List<PriceMap>,
    lineY: BoxWithConstraintsScope,
    enabled: Boolean,
    sourceItems: SnapshotStateList<PriceMap>,
    prices: MutableState<SnapshotStateList<PriceList>>,
    index: Int
) {
    // index reads from items here but is passed on with sourceItems for writing, so both lists
    // must hold the same entry at that position.
    val item = items[index]
    // A maxWidth of 1000 dp gives a card at least 800 dp wide.
    Card(
        Modifier
            .widthIn(min = lineY.maxWidth * 0.8f)
            .padding(2.dp)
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
