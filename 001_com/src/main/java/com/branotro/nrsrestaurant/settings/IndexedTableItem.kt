/*
 * Renders one entry of a lazy list as a clickable card for the PLUTable found at the given index
 * in the class's list. Selected tables get a tinted container with white content, and the rest use
 * the default card colours. The click handler comes from PluToggleAction and the card body from
 * PluTableContent. Both are remembered, so they are rebuilt only when their keys change.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Color
import com.branotro.nrsrestaurant.ui.AppColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.viewmodels.PaymentViewModel

class IndexedTableItem(
    private val items: List<*>,
    private val saleState: PaymentViewModel
) {

    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        // Every element is assumed to be a PLUTable, so any other type throws ClassCastException,
        // as does an index outside the list.
        val table = items[index] as PLUTable
        val colors = CardDefaults.cardColors(
            if (table.selected) AppColors.lightOnTertiary else CardDefaults.cardColors().containerColor,
            if (table.selected) Color.White else CardDefaults.cardColors().contentColor
        )
        // The card cannot take focus (DisableFocusAction), so keyboard focus stays in the sale input.
        val modifier = with(itemScope) {
            // animateItem is only available on LazyItemScope, hence the with block. Padding is
            // applied before the placement animation.
            Modifier.focusProperties(DisableFocusAction).padding(Dp(4f)).animateItem()
        }.height(IntrinsicSize.Max)
        // Keying on index and table makes the click action be rebuilt when the item moves or
        // changes, so it never keeps an old index.
        val shape = remember(saleState, index, table) {
                PluToggleAction(saleState, index, table)
        }
        val content = remember(table) { PluTableContent(table) }
        Card(
            onClick = shape,
            modifier = modifier,
            colors = colors,
            content = { content(this) }
        )
    }
}
