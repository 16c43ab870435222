/*
 * Renders an item's description as bold, centred text of at most two lines. The text sits inside a
 * box that fills its parent with 2.dp padding. It is the content lambda that GridItemContent
 * passes into each grid cell.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.model.PluWithDepartmentName

internal class ItemNameLabel(
    private val item: PluWithDepartmentName
) : @Composable (BoxScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    override fun invoke(
        receiver: BoxScope
    ) {
        // Nothing relevant changed, the previous composition is kept
        // Emit the layout node that centres the label
        Box(Modifier.fillMaxSize().padding(2.dp), contentAlignment = Alignment.Center) {

        // The description is shown unchanged, and any text past two lines is not displayed.
        val text = item.description
        // Full width lets TextAlign.Center centre each line across the box, not just within the
        // text's own width.
        val textModifier = Modifier.fillMaxWidth()
        val textAlign = TextAlign.Center

        Text(
            text,
            textModifier,
            fontWeight = FontWeight.Bold,
            textAlign = textAlign,
            maxLines = 2
        )
        }
    }
}
