package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.green
import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.settings.TableInfoContent

/**
 * Draws one PLU table card per lazy-list slot; the list calls it with the slot's item scope and
 * index.
 */
internal class PluItemsContent(private val items: List<PLUTable>) :
    @Composable (LazyItemScope, Int) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge4 {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        itemIndex: Int,
    ) {
        // The index comes from the lazy list, so it must stay inside the items list passed in
        // here.
        val item = items[itemIndex]
        val modifier = with(itemScope) { Modifier.animateItem() }
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(horizontal = 4.dp, vertical = 2.dp)
        // Active tables get the palette color with white content, the rest the color scheme's colors
        val containerColor: Color = if (item.isActive()) {
            activeTableColor()
        } else {
            CardDefaults.cardColors().containerColor
        }
        val contentColor: Color = if (item.isActive()) {
            // Active cards always use this fixed content color, whatever the color scheme is.
            Color.White
        } else {
            CardDefaults.cardColors().contentColor
        }
        // Both colors go into the card colors together, so the content color always belongs
        // with the background chosen above.
        // The card body is the PLU card content of the customer display (TableInfoContent).
        val cardContent = remember(item) { TableInfoContent(item) }
        Card(
            modifier = modifier,
            colors = CardDefaults.cardColors(containerColor = containerColor, contentColor = contentColor),
            content = { cardContent(this) },
        )
    }

    // A selected PLU line is the active one.
    private fun PLUTable.isActive(): Boolean = selected

    // Active tables share the selection green of the palette.
    private fun activeTableColor(): Color = green
}
