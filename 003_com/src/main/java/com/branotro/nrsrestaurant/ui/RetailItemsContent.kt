/*
 * Draws one row of a lazy list of retail entries. The list calls it with its item scope and a row
 * index. It looks up that entry and shows it as a card that animates when its position changes,
 * with a little padding on each side.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.settings.RetailDisplayContent

internal class RetailItemsContent(private val items: List<RetailDisplay>) :
    @Composable (LazyItemScope, Int) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge4 {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        itemIndex: Int,
    ) {
        // An index outside items throws, so the list's item count must equal items.size.
        val item = items[itemIndex]
        // The card body is the retail card content of the customer display (RetailDisplayContent).
        val cardContent = remember(item) { RetailDisplayContent(item) }
        // No colors are passed here, so the card keeps its default colors.
        Card(
            modifier = with(itemScope) { Modifier.animateItem() }.padding(horizontal = 4.dp, vertical = 2.dp),
            content = { cardContent(this) },
        )
    }
}
