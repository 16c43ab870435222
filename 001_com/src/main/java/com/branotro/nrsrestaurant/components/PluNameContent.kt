/*
 * Fills a PLU card with the PLU's description. The text is bold and uses the bodyMedium style. It
 * is centered in a box that covers the card's whole area inside 2 dp of padding.
 */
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartment

internal class PluNameContent(
    private val plu: PluWithDepartment
) : @Composable (ColumnScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    override fun invoke(
        it: ColumnScope,
    ) {
        val modifier = Modifier.fillMaxSize().padding(2.dp)
        // With propagateMinConstraints false, the Text measures at its natural height instead of
        // being stretched to the box. This lets Alignment.Center center it vertically.
        Box(modifier, contentAlignment = Alignment.Center, propagateMinConstraints = false) {
            val text = plu.description
            val textModifier = Modifier.fillMaxWidth()
            val fontWeight = FontWeight.Bold
            val style = MaterialTheme.typography.bodyMedium
            val overflow = TextOverflow.Ellipsis
            // The text spans the full width and is centered horizontally. Descriptions longer than
            // two lines are cut off with an ellipsis.
            Text(
                text, textModifier, fontWeight = fontWeight, textAlign = TextAlign.Center,
                overflow = overflow, maxLines = 2, style = style,
            )
        }
    }
}
