package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.model.Subcategory

/**
 * A composable lambda that renders a subcategory item title in the price lookup pager.
 *
 * When the item's [Subcategory.id] matches the value held by [selectedIndex] the text is drawn
 * in bold; otherwise (including when nothing is selected) it uses the normal weight.
 *
 * @property item          The [Subcategory] whose description is displayed.
 * @property selectedIndex The state holding the id of the selected subcategory, or `null`.
 */
internal class PriceLookupItemTitle(
    private val item: Subcategory,
    private val selectedIndex: MutableState<Int?>,
){
    /**
     * Renders the item title [Text] on a single line, bold when this item is selected.
     *
     */
    @Composable
    operator fun invoke() {
        // The minimum width of 108 dp keeps short titles from shrinking the item, so items keep a
        // similar size in the row.
        Box(
            modifier = Modifier.widthIn(min = 108.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Reading the state here makes this title recompose when the selection changes; a null
            // selection never equals an id, so every title stays normal weight.
            val selected = selectedIndex.value
            Text(
                text = item.description,
                fontSize = MaterialTheme.typography.bodyLarge.fontSize,
                fontWeight = if (selected == item.id) {
                    FontWeight.Bold
                } else {
                    FontWeight.Normal
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
