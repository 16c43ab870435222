package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.model.DPT

/**
 * A composable lambda that renders a tab label (department name) for the price lookup pager.
 *
 * The label is drawn in bold when [index] equals the department's id; otherwise it uses the
 * normal weight.
 *
 * @property tab   The [DPT] department whose description is displayed.
 * @property index The value compared with the department's id to mark this tab as selected.
 */
internal class PriceLookupTabLabel(
    private val tab: DPT,
    private val index: Int,
) {
    /**
     * Renders the tab label [Text], centred and bold when selected.
     *
     * @param scope The [ColumnScope] of the tab content.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The box fills the whole tab area so the centred text sits in the middle of the tab,
        // whatever height the pager gives it.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // Width is filled so TextAlign.Center can centre each line; two lines with ellipsis
            // keep long department names from growing the tab.
            Text(
                text = tab.description,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(1.dp),
                color = Color.White,
                fontSize = MaterialTheme.typography.bodyLarge.fontSize,
                fontWeight = if (index == tab.id) {
                    // Bold marks the selected tab only when index equals the department id, so
                    // callers must pass an id here, not a pager position.
                    FontWeight.Bold
                } else {
                    FontWeight.Normal
                },
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
    }

}
