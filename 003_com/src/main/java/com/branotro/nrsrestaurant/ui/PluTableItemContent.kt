package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.state.RetailState
import com.branotro.nrsrestaurant.settings.PluTableContent
import com.branotro.nrsrestaurant.settings.PluToggleAction

// Lazy-list item: a card for one PLU table, highlighted when the table is selected.
class PluTableItemContent(
    private val items: List<PLUTable>,
    private val orderState: RetailState,
    private val spacing: Float
) : @Composable (LazyItemScope, Int) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge4 {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items.get(index)
        // The remembered select action is rebuilt when the state instance, the index or the
        // item instance changes, so it never acts on a stale table. Selecting toggles the table
        // line (PluToggleAction).
        val onSelect: () -> Unit = remember(orderState, index, item) { PluToggleAction(orderState, index, item) }
        // The semantics callback holds no captured state, so it is remembered once and never
        // replaced.
        val clickable = with(scope) { Modifier.semantics(properties = PluTableSemantics).animateItem() }
        val background = clickable.fillMaxWidth().height(IntrinsicSize.Min)
        val padded = background.padding(vertical = 2.dp)
        val shape = CardDefaults.shape

        // Each colour branch separates the selected and unselected cards.
        val cardContainerColor: Color = if (item.isSelected) {
            AppColors.selectedContainer
        } else {
            CardDefaults.cardColors().containerColor
        }
        val cardContentColor: Color = if (item.isSelected) {
            Color.White
        } else {
            CardDefaults.cardColors().contentColor
        }

        // The card body is the PLU table line (PluTableContent), spaced by the caller's spacing.
        val content = remember(item, spacing) { PluTableContent(item) }
        Surface(
            onClick = onSelect, modifier = padded, shape = shape, color = cardContainerColor,
            contentColor = cardContentColor, tonalElevation = 2.dp, shadowElevation = 2.dp,
        ) {
            androidx.compose.foundation.layout.Column { content(this) }
        }
    }

    private val PLUTable.isSelected: Boolean get() = selected
}

// Semantics of a PLU table card: none of its own beyond the merged content.
private val PluTableSemantics: SemanticsPropertyReceiver.() -> Unit = {}
