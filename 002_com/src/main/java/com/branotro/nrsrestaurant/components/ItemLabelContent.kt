/*
 * Renders one item's description as the label inside a card's column: a box that fills the
 * available space, inset by 2 dp, centres bold, centred text cut to at most two lines. The class
 * is itself the composable lambda, so an instance can be passed directly as a content parameter.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.text.style.TextAlign

import androidx.compose.ui.text.font.FontWeight

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.model.PluWithDepartmentName

class ItemLabelContent(
    private val item: PluWithDepartmentName,
): @Composable (ColumnScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Box(
            modifier = Modifier.fillMaxSize()
                .padding(2.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The text fills the box width so that TextAlign.Center centres each line across the
            // whole cell, not just within the text's own width.
            Text(
                text = item.description,
                modifier = Modifier.fillMaxWidth(),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                maxLines = 2,
            )
        }
    }
}
